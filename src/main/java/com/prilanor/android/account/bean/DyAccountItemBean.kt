package com.prilanor.android.account.bean

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
data class DyAccountItemBean(
    val id: String = "",
    val dyUid: String = "",
    val uniqueId: String = "",
    val isSelected: Int = 0,
    val nickName: String = "",
    val avatar: String = "",
    val days: Int = 0,
    val status: Int = 0,
    val douyin_user_id: Int = 0 ,
    val isNeedAuth : Int = 0 ,
    val isRenewal : Int = 0 ,
    val link : String = ""
){
    // Statuses 2, 3 and 4 show the unique id as it is; all others get the labelled form
    val formatDyAccount : String
        get() {
            return if ( status == 2 || status == 3 ||status == 4){
                // Here an empty uniqueId stays empty; only the labelled branch substitutes a
                // placeholder.
                uniqueId
            }else{
                "抖音号：" + (if(uniqueId.isEmpty()) "暂无数据"  else uniqueId)
            }
        }
}
