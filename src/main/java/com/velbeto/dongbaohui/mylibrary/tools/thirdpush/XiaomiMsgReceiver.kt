/*
 * Handles callbacks from the Xiaomi push SDK. When a notification is tapped, the JSON under the
 * message's "ext" extra is parsed into ThirdPushBean, and the IM chat screen is opened for the
 * sender. If no activity is on top, the main activity is started first. A register result saves
 * the regId on success and always hands the current value to the IM provider. The other callbacks
 * only log or call the superclass.
 */
package com.velbeto.dongbaohui.mylibrary.tools.thirdpush

import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.velbeto.dongbaohui.mylibrary.intercepter.LoginNavigationCallbackImpl
import com.velbeto.dongbaohui.mylibrary.provider.IMProvider
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver

/**
 * 小米推送
 */
class XiaomiMsgReceiver : PushMessageReceiver() {

    //token
    private var mRegId: String? = null

    override fun onReceivePassThroughMessage(context: Context, miPushMessage: MiPushMessage) {
        LogUtils.d("onReceivePassThroughMessage is called. ")

    }

    override fun onNotificationMessageClicked(context: Context, miPushMessage: MiPushMessage) {
        LogUtils.d("onNotificationMessageClicked miPushMessage $miPushMessage")

        // A missing "ext" entry gives null, and the emptiness check below treats it like "" and
        // returns.
        val msg = miPushMessage.extra["ext"] as String?
        if (TextUtils.isEmpty(msg)) {
            LogUtils.w("onNotificationMessageClicked: no extra data found")
            return
        }

        // 若没有栈顶 Activity, 先启动应用主入口
        if (ActivityUtils.getTopActivity() == null) {
            ARouter.getInstance().build("/app/mainActivity")
                    .navigation()
        }

        // The sender from the parsed entity is used as the IM id of the chat to open.
        val thirdPushBean = GsonUtils.fromJson(msg, ThirdPushBean::class.java)
        val params = Bundle()
        params.putString("key_label", "ChatFragment")
        params.putString("key_im_id", thirdPushBean.entity.sender)
        // The bundle asks IMActivity to show ChatFragment for that id, and the callback handles
        // the navigation result.
        ARouter.getInstance().build("/immodule/IMActivity").with(params)
            .navigation(context, LoginNavigationCallbackImpl())
    }


    override fun onNotificationMessageArrived(context: Context, miPushMessage: MiPushMessage) {
        LogUtils.d("onNotificationMessageArrived is called. ")
    }

    override fun onReceiveRegisterResult(
        context: Context,
        miPushCommandMessage: MiPushCommandMessage
    ) {
        LogUtils.d("onReceiveRegisterResult is called. $miPushCommandMessage")
        val command = miPushCommandMessage.command
        val arguments = miPushCommandMessage.commandArguments
        // The first argument is kept whatever the command, but it is stored only for a successful
        // "register".
        val cmdArg1 = if (arguments != null && arguments.size > 0) arguments[0] else null
        LogUtils.d(
            "cmd: $command | arg: $cmdArg1 | result: " +
                    "${miPushCommandMessage.resultCode} | " +
                    "reason: ${miPushCommandMessage.reason}"
        )
        // 注册成功时记录 regId
        if ("register" == command) {
            if (miPushCommandMessage.resultCode == 0L) {
                mRegId = cmdArg1
            }
        }
        LogUtils.d("regId: $mRegId")
        val provider = ARouter.getInstance().navigation(IMProvider::class.java)
        // This runs on every register result, so a failure before any success in this instance
        // sends "".
        provider.onNewToken(mRegId?:"")
    }

    override fun onCommandResult(context: Context, miPushCommandMessage: MiPushCommandMessage) {
        super.onCommandResult(context, miPushCommandMessage)
    }

}
