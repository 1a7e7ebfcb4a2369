/*
 * Lists the callbacks for call-related offline pushes: reading a call from an Intent or
 * OfflineMessageBean, attaching message extras, detecting dialing messages and redirecting calls.
 */
package com.velbeto.dongbaohui.immodule.tools.customtenxun

import android.content.Intent
import androidx.fragment.app.Fragment
import com.tencent.imsdk.v2.V2TIMMessage

interface IBaseLiveListener {

    fun handleOfflinePushCall(intent: Intent)

    fun putCallExtra(intent: Intent, key: String?, message: V2TIMMessage?): Intent

    fun isDialingMessage(message: V2TIMMessage): Boolean

    fun handleOfflinePushCall(bean: OfflineMessageBean)

    fun redirectCall(bean: OfflineMessageBean)

    fun refreshUserInfo()

    fun getSceneFragment(): Fragment?
}
