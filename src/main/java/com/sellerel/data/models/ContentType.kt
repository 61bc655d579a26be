/*
 * Module layouts that Collection.contentType resolves to; NONE covers unmatched values.
 */
package com.sellerel.data.models

enum class ContentType {
    THREE_UP, TWO_UP, TAB, NONE
}
