/*
 * Bundles a post, its download entry, the saved file path and the live download id, progress and
 * state into one parcelable value. writeToParcel and CREATOR.createFromParcel must keep the same
 * field order, and the state is carried as its enum name.
 */
package com.sellerel.utils

import android.os.Parcel
import android.os.Parcelable
import com.sellerel.data.models.Download
import com.sellerel.data.models.Post

data class DownloadManagementModel(
    val post: Post,
    val postDownload: Download,
    val savedFile: String,
    var downloadId: Int = 0,
    var progress: Int = 0,
    var downloadState: DownloadState = DownloadState.NOT_STARTED
) : Parcelable {

    /**
     * True for paused and not-yet-started entries as well, so only the other states count as not
     * downloading.
     */
    val isDownloading get() =
        downloadState == DownloadState.DOWNLOADING || downloadState == DownloadState.PAUSE || downloadState == DownloadState.NOT_STARTED

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(post, flags)
        parcel.writeParcelable(postDownload, flags)
        parcel.writeString(savedFile)
        parcel.writeInt(downloadId)
        parcel.writeInt(progress)
        // The state is stored by name, so renaming a DownloadState constant breaks valueOf when
        // the parcel is read back.
        parcel.writeString(downloadState.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DownloadManagementModel> {
        override fun createFromParcel(parcel: Parcel): DownloadManagementModel {
            // Reads the fields in the order writeToParcel writes them. The casts and the !! calls
            // throw if a field has the wrong type or is null.
            return DownloadManagementModel(
                parcel.readParcelable<Parcelable>(DownloadManagementModel::class.java.classLoader) as Post,
                parcel.readParcelable<Parcelable>(DownloadManagementModel::class.java.classLoader) as Download,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                DownloadState.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<DownloadManagementModel?> {
            return arrayOfNulls(size)
        }
    }
}
