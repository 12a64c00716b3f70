/*
 * Holds an optional Status for a response body, null until set.
 */
package com.prilanor.android.ibase.bean

data class CustomResponseBody(
    var status: Status? = null
)
