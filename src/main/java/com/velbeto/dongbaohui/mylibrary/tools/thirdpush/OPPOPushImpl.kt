package com.velbeto.dongbaohui.mylibrary.tools.thirdpush

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.heytap.msp.push.callback.ICallBackResultService
import com.velbeto.dongbaohui.mylibrary.provider.IMProvider

/**
 * OPPO push callbacks. A successful registration hands the register id to the IM module as the
 * device token.
 */
class OPPOPushImpl : ICallBackResultService {

    companion object {
        private val TAG = OPPOPushImpl::class.java.simpleName
        private const val CHANNEL_ID = "oppo_push"
        private const val CHANNEL_NAME = "消息推送"
    }

    /**
     * OPPO shows offline pushes only in a channel the app created (Android 8.0 and up).
     */
    fun createNotificationChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT))
        }
    }

    override fun onRegister(responseCode: Int, registerID: String?) {
        LogUtils.i(TAG, "onRegister responseCode=$responseCode")
        // 0 means success; only then is there an id to pass on.
        if (responseCode == 0) {
            ARouter.getInstance().navigation(IMProvider::class.java)?.onNewToken(registerID ?: "")
        }
    }
}
