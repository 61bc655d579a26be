package com.sellerel.utils.deeplink

import android.app.Activity
import android.os.Bundle

import com.airbnb.deeplinkdispatch.DeepLinkHandler

@DeepLinkHandler(AppDeepLinkModule::class)
class DeepLinkHandlerActivity: Activity(){

    // Boilerplate code for the usage of DeepLinkDispatch
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // DeepLinkDelegate and AppDeepLinkModuleLoader are generated from the @DeepLinkModule
        // class.
        val deepLinkDelegate = DeepLinkDelegate(AppDeepLinkModuleLoader())

        deepLinkDelegate.dispatchFrom(this)
        // This activity only routes the link, so it closes right after dispatching.
        finish()
    }
}
