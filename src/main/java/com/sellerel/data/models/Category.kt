/*
 * Parcelable category whose JSON "content" array maps to collection. Its getters pick first-layer
 * entries from that list and treat a null list as empty.
 */
package com.sellerel.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Category(
    val title: String? = null,
    @SerializedName("content") val collection: List<Collection>? = null,
    var isSelected: Boolean = false,
) : Parcelable {

    /**
     * Keeps THREE_UP and TWO_UP entries in their original order.
     */
    val layer1Collections
        get() = (collection ?: emptyList())
            .filter { it.contentType == ContentType.THREE_UP || it.contentType == ContentType.TWO_UP }

    /**
     * Returns the first TAB entry, or null.
     */
    val layer1Tabs
        get() = (collection ?: emptyList())
            .find { it.contentType == ContentType.TAB }

    /**
     * Returns the first entry whose getType() is CATEGORY, or null.
     */
    val layer1Category
        get() = (collection ?: emptyList())
            .find { it.getType() == Type.CATEGORY }
}
