/*
 * Holds a cover image's url and size; url defaults to null, and both sizes default to zero.
 */
package com.prilanor.android.homemodule.ui.bean

data class CoverImageBean(var url : String? = null,var height :Int =0,var width :Int =0) {
    //封面url
}
