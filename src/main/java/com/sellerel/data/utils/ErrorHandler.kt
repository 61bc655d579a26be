package com.sellerel.data.utils

import com.google.gson.Gson
import retrofit2.HttpException

/**
 * Turns a failed request into an Error: an HTTP error's body is read for its meta, any other
 * failure (no connection, bad data) keeps its own message.
 */
class ErrorHandler(private val gson: Gson) {

    fun handle(throwable: Throwable): BaseError {
        val httpException = throwable as? HttpException
        // The body can be read only once. A non-HTTP failure or an unparseable body falls back to
        // a fresh Error.
        val error = try {
            gson.fromJson(httpException?.response()?.errorBody()?.string(), Error::class.java)
        } catch (ex: Exception) {
            null
        } ?: Error()
        if (error.meta == null) {
            // The code is null when the failure is not an HTTP error.
            error.errorInfo = BaseError.ErrorInfo(httpException?.code(), throwable.message)
        }
        return error
    }
}
