/*
 * Defines the shared sentinel value that marks an id as invalid.
 */
package com.sellerel.utils

const val ID_INVALID: Long = -1
