/*
 * Describes one version with its note and download list, decoded by Gson, plus a local expand
 * flag; CREATOR rebuilds it from a Parcel by reading in exactly the order writeToParcel wrote.
 */
package com.sellerel.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Version(
    @SerializedName("version") val version: String? = null,
    @SerializedName("version_note") val versionNote: String? = null,
    @SerializedName("version_downloads") val downloads: List<Download>? = null,
    var isExpand: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(version)
        parcel.writeString(versionNote)
        // A leading int tells null (0) from a list (1), so an absent list comes back as null
        // rather than empty; for example, two downloads write 1, then 2, then each download in
        // turn.
        if (downloads == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(downloads.size)
            downloads.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(if (isExpand) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Version> {
        override fun createFromParcel(parcel: Parcel): Version {
            val version = parcel.readString()
            val versionNote = parcel.readString()
            val downloads = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val downloads = ArrayList<Download>(size)
                // Each Download is read by its own CREATOR, which must consume exactly what
                // Download.writeToParcel wrote, or the isExpand read after the loop is misaligned.
                repeat(size) {
                    downloads.add(Download.CREATOR.createFromParcel(parcel))
                }
                downloads
            }
            val isExpand = parcel.readInt() != 0
            return Version(version, versionNote, downloads, isExpand)
        }

        override fun newArray(size: Int): Array<Version?> {
            return arrayOfNulls(size)
        }
    }
}
