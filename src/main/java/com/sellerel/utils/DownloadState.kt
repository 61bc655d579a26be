/*
 * Lifecycle states of a tracked download, stored on each model.
 */
package com.sellerel.utils

enum class DownloadState {
    NOT_STARTED,
    DOWNLOADING,
    PAUSE,
    CANCELED,
    COMPLETED,
    ERROR,
    INSTALLED
}
