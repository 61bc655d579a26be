/*
 * Wraps a category and its content collections, and splits those collections by content type into
 * layer-1 items and tabs.
 */
package com.sellerel.data.models.response

import com.google.gson.annotations.SerializedName
import com.sellerel.data.models.CategoryDetails
import com.sellerel.data.models.Collection
import com.sellerel.data.models.ContentType

data class CategoryDetailsResponse(
    @SerializedName("category") val categoryDetails: CategoryDetails? = null,
    @SerializedName("content") var collections: List<Collection>? = null
) {
    /**
     * Lấy danh sách layer_1
     */
    fun getLayer1Collections(): List<Collection> {
        // A null collection list gives an empty result; only THREE_UP and TWO_UP entries are kept,
        // in their original order.
        return (collections ?: emptyList()).filter {
            it.contentType == ContentType.THREE_UP
                    || it.contentType == ContentType.TWO_UP
        }
    }

    /**
     * Lấy tabs layer_1
     */
    fun getLayer1Tabs(): Collection? {
        // Returns only the first TAB entry, or null when collections is null or contains none.
        return collections?.firstOrNull { it.contentType == ContentType.TAB }
    }
}
