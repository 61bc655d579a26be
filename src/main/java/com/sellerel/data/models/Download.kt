/*
 * Holds one downloadable version's name, version, type, size, link and note. Gson fills these from
 * the download_* and version_download_* JSON keys, and the object is passed between components
 * through Parcel. All six fields are nullable strings, written and read in one fixed order.
 */
package com.sellerel.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Download(
    @SerializedName("download_name")
    var downloadName: String? = null,
    @SerializedName("download_version")
    var downloadVersion: String? = null,
    @SerializedName("version_download_type")
    val downloadType: String? = null,
    @SerializedName("version_download_size")
    val downloadSize: String? = null,
    @SerializedName("version_download_link")
    val downloadLink: String? = null,
    @SerializedName("version_download_note")
    val downloadNote: String? = null
): Parcelable{

    /**
     * Reads the six strings in writeToParcel's order; changing either side alone shifts values
     * into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(downloadName)
        parcel.writeString(downloadVersion)
        parcel.writeString(downloadType)
        parcel.writeString(downloadSize)
        parcel.writeString(downloadLink)
        parcel.writeString(downloadNote)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Download> {
        override fun createFromParcel(parcel: Parcel): Download {
            return Download(parcel)
        }

        override fun newArray(size: Int): Array<Download?> {
            return arrayOfNulls(size)
        }
    }

}
