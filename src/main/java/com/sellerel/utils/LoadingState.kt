/*
 * Holds one flag telling whether a loading operation is in progress.
 */
package com.sellerel.utils

class LoadingState(
    val isLoading: Boolean
)
