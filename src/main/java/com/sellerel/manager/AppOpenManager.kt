package com.sellerel.manager

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.sellerel.MainApplication
import com.sellerel.R

/**
 * Fetches the app-open ad at start; the ad is kept until it is shown.
 */
class AppOpenManager(private val application: MainApplication) {
    /**
     * Stays null until a load succeeds, so readers must check it; only this class sets it.
     */
    var appOpenAd: AppOpenAd? = null
        private set

    fun fetchAd() {
        AppOpenAd.load(
            application,
            application.getString(R.string.ad_unit_id_open_app),
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                }
            }
        )
    }
}
