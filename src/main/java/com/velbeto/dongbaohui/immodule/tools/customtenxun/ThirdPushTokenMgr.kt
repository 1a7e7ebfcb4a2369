/*
 * Keeps the device push token in the default MMKV store under one key and passes it to the IM
 * offline push config. thirdPushToken is read from MMKV on every access, so the token survives app
 * restarts.
 */
package com.velbeto.dongbaohui.immodule.tools.customtenxun

import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig
import com.tencent.mmkv.MMKV

/**
 * 离线推送token管理：推送token登记给IM后，IM离线时的消息走推送
 */
object ThirdPushTokenMgr {

    /** 推送token（IMProvider.onNewToken写入，保存在MMKV） */
    var thirdPushToken: String
        get() = MMKV.defaultMMKV().decodeString("KEY_THIRD_PUSH_TOKEN", "") ?: ""
        set(value) {
            MMKV.defaultMMKV().encode("KEY_THIRD_PUSH_TOKEN", value)
        }

    /**
     * 把token登记给IM（需已登录IM），没有token时不登记
     */
    fun setPushTokenToTIM() {
        val token = thirdPushToken
        // An empty token, whether never stored or cleared, skips registration entirely.
        if (token.isEmpty()) return
        // A null callback is passed, so the result of this call is not observed.
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(V2TIMOfflinePushConfig(0, token, true), null)
    }

    /**
     * 关闭离线推送：登记空token
     */
    fun closeOfflinePush() {
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(V2TIMOfflinePushConfig(0, ""), null)
    }
}
