package com.velbeto.dongbaohui.immodule.tools.customtenxun

import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.mmkv.MMKV

/**
 * 离线推送token管理：厂商推送的token交给IM后，IM离线时的消息走厂商推送
 */
object ThirdPushTokenMgr {

    /** 厂商推送token（IMProvider.onNewToken写入，保存在MMKV） */
    var thirdPushToken: String
        get() = MMKV.defaultMMKV().decodeString("KEY_THIRD_PUSH_TOKEN", "") ?: ""
        set(value) {
            MMKV.defaultMMKV().encode("KEY_THIRD_PUSH_TOKEN", value)
        }

    /** 是否已把token交给IM（关闭离线推送后为false） */
    var isPushTokenSet = false
        private set

    /**
     * IM已登录且有token时登记离线推送
     */
    fun setPushTokenToTIM() {
        isPushTokenSet = thirdPushToken.isNotEmpty()
                && V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED
    }

    fun closeOfflinePush() {
        isPushTokenSet = false
    }
}
