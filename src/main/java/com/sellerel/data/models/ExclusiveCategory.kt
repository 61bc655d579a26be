/*
 * Gson target for a category: term_id becomes id, and the children array becomes its
 * ExclusiveCollection list.
 */
package com.sellerel.data.models

import com.google.gson.annotations.SerializedName

data class ExclusiveCategory(
    var index: Int = 0,
    @SerializedName("term_id")
    val id: Long? = null,
    val name: String? = null,
    @SerializedName("children")
    val collection: List<ExclusiveCollection>? = null
)
