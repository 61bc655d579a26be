package com.sellerel.utils.deeplink

import com.airbnb.deeplinkdispatch.DeepLink
import com.airbnb.deeplinkdispatch.DeepLinkModule

/**
 * This module is used to record every single usable Deep Link of the subscribing application.
 */
@DeepLinkModule
@DeepLink(DEEP_LINK_HOME, DEEP_LINK_DOWNLOAD, DEEP_LINK_POST_DETAIL)
class AppDeepLinkModule
