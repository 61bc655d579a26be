package com.sellerel.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A post (an app) as the API sends it; every field is nullable with a default so Gson can leave
 * absent fields null.
 */
@Parcelize
data class Post(
    val id: Long? = null,
    val title: String? = null,
    val name: String? = null,
    val images: Images? = null,
    @SerializedName("mod_info") val modInfo: String? = null,
    @SerializedName("post_info") var postInfo: List<PostInfo>? = null,
    @SerializedName("version_download") val versionDownload: List<Version>? = null,
    val banner: String? = null,
    val gallery: List<String>? = null,
    @SerializedName("original_download_url") val originalDownloadUrl: String? = null,
    @SerializedName("lastest_version") val lastestVersion: String? = null,
    val publisher: String? = null,
    val size: String? = null,
    val genre: String? = null,
    @SerializedName("updated_at") val updatedAt: String? = null,
) : Parcelable

@Parcelize
data class Images(
    val image: String? = null,
) : Parcelable
