package com.sellerel.data.utils

/**
 * An error as the app shows it: errorInfo, when set, wins over what the server's body says.
 */
abstract class BaseError {
    /**
     * ErrorHandler sets this when the server's body carries no meta.
     */
    var errorInfo: ErrorInfo? = null

    abstract fun provideErrorCode(): Int

    abstract fun provideErrorMessage(): String

    class ErrorInfo(val errorCode: Int? = null, val errorMessage: String? = null)
}
