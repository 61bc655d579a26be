/*
 * Pairs an optional count with the categories read from the "list" key.
 */
package com.sellerel.data.models.response

import com.google.gson.annotations.SerializedName
import com.sellerel.data.models.ExclusiveCategory

data class ExclusiveCategoryResponse(
    val count: Int? = null,
    @SerializedName("list") val categories: List<ExclusiveCategory>
)
