package com.velbeto.dongbaohui.mylibrary.tools.thirdpush

/**
 * 一条已展示的推送通知的记录
 */
class XGNotification {
    var msg_id: Long = 0
    var title: String? = null
    var content: String? = null
    var notificationActionType: Int = 0
    var activity: String? = null
    var update_time: String? = null
}
