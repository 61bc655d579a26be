/*
 * URI patterns for the app's deep links, where {postId} marks a path placeholder.
 */
package com.sellerel.utils.deeplink

const val DEEP_LINK_HOME = "appscheme://apps.example"

const val DEEP_LINK_DOWNLOAD = "appscheme://apps.example/download"

const val DEEP_LINK_POST_DETAIL = "appscheme://apps.example/post/{postId}"
