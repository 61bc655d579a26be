/*
 * Stand-in for Google Mobile Ads, whose ad service can't be had here: only what AppOpenManager
 * calls. No ad is ever filled: every load fails with "no fill".
 */
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

class LoadAdError(val code: Int, val message: String)
