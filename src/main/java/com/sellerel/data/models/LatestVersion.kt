package com.sellerel.data.models

import com.google.gson.annotations.SerializedName

/**
 * The newest published build; versionCode is compared with BuildConfig.VERSION_CODE.
 */
data class LatestVersion(
    val title: String? = null,
    val message: String? = null,
    @SerializedName("version_code") val versionCode: Int = 0,
    @SerializedName("should_force_update") val shouldForceUpdate: Boolean = false,
)
