/*
 * Category details record; the JSON key term_id maps to termId, and every field is nullable.
 */
package com.sellerel.data.models

import com.google.gson.annotations.SerializedName

data class CategoryDetails(
    @SerializedName("term_id") val termId: Long? = null,
    val name: String? = null,
    val banner: String? = null,
)
