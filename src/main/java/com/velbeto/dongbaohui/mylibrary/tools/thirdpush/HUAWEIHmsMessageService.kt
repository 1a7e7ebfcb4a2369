/*
 * Huawei HMS push service that logs delivery, send and token callbacks and hands each new HMS
 * token to the IM module through IMProvider. Its companion function updateBadge sets the launcher
 * icon badge count on Huawei or Honor ROMs by calling the launcher settings content provider, and
 * it can be called without a service instance.
 */
package com.velbeto.dongbaohui.mylibrary.tools.thirdpush

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RomUtils
import com.velbeto.dongbaohui.mylibrary.provider.IMProvider
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage

class HUAWEIHmsMessageService : HmsMessageService() {

    companion object {
        private val TAG = HUAWEIHmsMessageService::class.java.simpleName

        /**
         * The number is passed unchanged as the badgenumber extra; on any ROM other than Huawei or
         * Honor the function returns without doing anything.
         */
        fun updateBadge(context: Context, number: Int) {
            // The Honor check compares the ROM name case-insensitively, so "Honor" and "HONOR"
            // both match.
            if (RomUtils.isHuawei() || RomUtils.getRomInfo().name.equals("honor", true)) {
                LogUtils.i(TAG, "huawei badge = $number")
                try {
                    val bundle = Bundle()
                    bundle.putString("package", "com.velbeto.dongbaohui")
                    bundle.putString("class", "com.velbeto.dongbaohui.main.ui.activity.SplashActivity")
                    bundle.putInt("badgenumber", number)
                    // Any exception from this provider call is caught and logged as a warning, so
                    // a failed badge update never reaches the caller.
                    context.contentResolver.call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bundle)
                } catch (ex: Exception) {
                    LogUtils.w(TAG, "huawei badge exception: ${ex.localizedMessage}")
                }
            }
        }
    }

    /**
     * Received messages are only logged; no payload is parsed or shown here.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        LogUtils.i(TAG, "onMessageReceived message=$message")
    }

    override fun onMessageSent(msgId: String) {
        LogUtils.i(TAG, "onMessageSent msgId=$msgId")
    }

    override fun onSendError(msgId: String, exception: Exception) {
        LogUtils.i(TAG, "onSendError msgId=$msgId")
    }

    /**
     * The token is not stored here; it goes to whatever IMProvider implementation ARouter resolves
     * on each call.
     */
    override fun onNewToken(token: String) {
        LogUtils.i(TAG, "onNewToken token=$token")
        // 将token传递到IM模块
        ARouter.getInstance().navigation(IMProvider::class.java).onNewToken(token)
    }

    override fun onTokenError(exception: Exception) {
        LogUtils.i(TAG, "onTokenError exception=$exception")
    }

    override fun onMessageDelivered(msgId: String, exception: Exception) {
        LogUtils.i(TAG, "onMessageDelivered msgId=$msgId")
    }
}
