/*
 * Gson maps the JSON "sliders" array to banners and "tabs" to categories; absent keys stay null.
 */
package com.sellerel.data.models

import com.google.gson.annotations.SerializedName

data class HomeData(
    @SerializedName("sliders")
    val banners: List<Banner>? = null,
    @SerializedName("tabs")
    val categories: List<Category>? = null
)
