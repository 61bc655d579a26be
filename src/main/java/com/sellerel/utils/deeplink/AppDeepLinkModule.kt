package com.sellerel.utils.deeplink

import com.airbnb.deeplinkdispatch.DeepLinkModule

/**
 * This module is used to record every single usable Deep Link of the subscribing application.
 */
@DeepLinkModule
class AppDeepLinkModule
