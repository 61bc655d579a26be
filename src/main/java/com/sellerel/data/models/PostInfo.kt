/*
 * Carries a post's title, content and subtitle, which Gson reads from JSON with the subtitle under
 * the key "sub_title", plus a local selection flag, and flattens them into an Android Parcel.
 */
package com.sellerel.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PostInfo(
    val title: String? = null,
    val content: String? = null,
    @SerializedName("sub_title") val subTitle: String? = null,
    var isSelected: Boolean = false
) : Parcelable {
    /**
     * Reads the fields back in the same order writeToParcel writes them, and the flag travels as
     * an int: 1 for true, 0 for false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(subTitle)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostInfo> {
        override fun createFromParcel(parcel: Parcel): PostInfo {
            return PostInfo(parcel)
        }

        override fun newArray(size: Int): Array<PostInfo?> {
            return arrayOfNulls(size)
        }
    }
}
