/*
 * Generic envelope pairing a payload of type T with a nullable status and message.
 */
package com.sellerel.data.models.response

data class Response<T>(
    val data: T,
    val status: Int?,
    val message: String?
)
