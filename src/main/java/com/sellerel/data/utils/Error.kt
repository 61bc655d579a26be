/*
 * Gson-mapped error body that adds a meta block and takes its code and message from errorInfo
 * first, then meta, then a fixed fallback.
 */
package com.sellerel.data.utils

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Error : BaseError() {
    @Expose
    @SerializedName("meta")
    var meta: Meta? = null

    /**
     * For example, with no errorInfo and a meta code of 404, the result is 404.
     */
    override fun provideErrorCode(): Int = errorInfo?.errorCode ?: meta?.code ?: 2457


    override fun provideErrorMessage(): String = errorInfo?.errorMessage ?: meta?.message ?: "Unknown error"

    open class Meta {
        @Expose
        @SerializedName("code")
        var code: Int? = null

        @Expose
        @SerializedName("message")
        var message: String? = null
    }
}
