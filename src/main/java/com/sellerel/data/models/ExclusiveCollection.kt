/*
 * Gson target for one child entry of ExclusiveCategory, with term_id read into id.
 */
package com.sellerel.data.models

import com.google.gson.annotations.SerializedName

data class ExclusiveCollection(
    @SerializedName("term_id")
    val id: Long? = null,
    val name: String? = null,
    val icon: String? = null
)
