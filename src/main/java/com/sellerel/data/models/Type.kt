/*
 * Two-value marker, CATEGORY or NONE, holding no data.
 */
package com.sellerel.data.models

enum class Type {
    CATEGORY, NONE
}
