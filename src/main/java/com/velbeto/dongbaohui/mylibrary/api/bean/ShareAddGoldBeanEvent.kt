package com.velbeto.dongbaohui.mylibrary.api.bean

/**分享加金豆发送通知
 * **/
data class ShareAddGoldBeanEvent(
    var type : Int,
    var shareAddGoldBean: ShareAddGoldBean? = null
)
