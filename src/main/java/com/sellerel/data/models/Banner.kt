/*
 * Parcelable banner record whose fields are all nullable and default to null.
 */
package com.sellerel.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Banner(
    val id: Long? = null,
    val banner: String? = null,
    val thumbnail: String? = null,
    val title: String? = null,
    val category: String? = null,
    val type: String? = null,
) : Parcelable
