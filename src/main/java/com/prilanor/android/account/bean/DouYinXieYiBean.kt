/*
 * Record whose three nullable fields default to 4001 and empty strings.
 */
package com.prilanor.android.account.bean

data class DouYinXieYiBean(
    val code:Int?=4001,
    val content:String?="",
    val title:String?=""
)
