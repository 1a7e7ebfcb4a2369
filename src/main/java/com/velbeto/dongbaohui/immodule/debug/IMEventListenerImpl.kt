/*
 * Handles each new TUIKit message by app state. In the foreground it shows an in-app hint, and in
 * the background it opens the chat unless a stored switch is set.
 */
package com.velbeto.dongbaohui.immodule.debug

import com.blankj.utilcode.util.AppUtils
import com.velbeto.dongbaohui.immodule.tools.IMNotificationHelper
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.mmkv.MMKV
import com.tencent.qcloud.tim.uikit.base.IMEventListener

/**
 * IM 事件监听：根据应用前后台状态处理新消息通知
 */
internal class IMEventListenerImpl : IMEventListener() {
    override fun onNewMessage(msg: V2TIMMessage) {
        // 新消息回调通知
        //自行实现发送通知逻辑，需要自行处理应用前后台消息通知的处理
        if (!AppUtils.isAppForeground()) {
            // The switch comes from default MMKV storage, and a missing key reads as false, which
            // lets the message through.
            if (!MMKV.defaultMMKV().decodeBool("msg_notice_switch", false)) {
                IMNotificationHelper.gotoChatFragment(msg)
            }
        }else{
            IMNotificationHelper.doForegroundIMHintNotification(msg)
        }
    }

}
