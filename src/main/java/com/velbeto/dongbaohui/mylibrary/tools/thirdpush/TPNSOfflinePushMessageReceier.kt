/*
 * Receives TPNS push callbacks as an XGPushBaseReceiver and turns them into logs, IM token
 * updates, stored notifications and local broadcasts. Each registration result, whether success or
 * failure, forwards the vendor token from XGPushConfig to IMProvider through ARouter. Tag, account
 * and notification-shown callbacks each send a TEST_ACTION broadcast whose "step" extra is a
 * PrivateConstants code. A shown notification is also saved through NotificationService and then
 * followed by an UPDATE_LISTVIEW_ACTION broadcast. Registration and tag callbacks compare
 * errorCode with XGPushBaseReceiver.SUCCESS; the account callbacks ignore it.
 */
package com.velbeto.dongbaohui.mylibrary.tools.thirdpush

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.velbeto.dongbaohui.mylibrary.provider.IMProvider
import com.tencent.android.tpush.NotificationAction
import com.tencent.android.tpush.XGPushBaseReceiver
import com.tencent.android.tpush.XGPushClickedResult
import com.tencent.android.tpush.XGPushConfig
import com.tencent.android.tpush.XGPushRegisterResult
import com.tencent.android.tpush.XGPushShowedResult
import com.tencent.android.tpush.XGPushTextMessage
import java.text.SimpleDateFormat
import java.util.Calendar
import org.json.JSONException
import org.json.JSONObject

/**
 * @des 离线推送回调
 */
class TPNSOfflinePushMessageReceier : XGPushBaseReceiver() {

    // 注册结果回调
    override fun onRegisterResult(context: Context, errorCode: Int, message: XGPushRegisterResult) {
        // The text only feeds the log line below: on success it carries the TPNS token, otherwise
        // the result object and the error code.
        var text = ""
        if (errorCode == XGPushBaseReceiver.SUCCESS) {
            text = "注册成功1. token：" + message.token
        } else {
            text =
                message.toString() + "注册失败，错误码：" + errorCode
        }
        // The vendor token is read and forwarded whatever errorCode was, so a failed TPNS
        // registration can still pass on a vendor token; an empty token skips the forward.
        val otherPushToken = XGPushConfig.getOtherPushToken(context)
        if (otherPushToken.isNotEmpty()) {
            ARouter.getInstance().navigation(IMProvider::class.java).onNewToken(otherPushToken)
        }
        LogUtils.d(LogTag, "TPNS Token:$text  TPNS中获取的厂商 Token:$otherPushToken")
    }

    /**
     * 反注册的回调
     *
     * @param context   上下文
     * @param errorCode 错误码。
     */
    override fun onUnregisterResult(context: Context, errorCode: Int) {
        // Only logs the outcome; unregistering does not clear the token already handed to
        // IMProvider.
        if (errorCode == XGPushBaseReceiver.SUCCESS) {
            LogUtils.d(LogTag, "反注册成功")
        } else {
            LogUtils.d(LogTag, "反注册失败$errorCode")
        }
    }

    /**
     * 设置标签的回调
     *
     * @param context   上下文
     * @param errorCode 错误码。
     * @param tagName   设置的标签。
     */
    override fun onSetTagResult(context: Context, errorCode: Int, tagName: String) {
        if (errorCode == XGPushBaseReceiver.SUCCESS) {
            LogUtils.d(LogTag, "\"$tagName\"设置成功")
        } else {
            LogUtils.d(LogTag, "\"$tagName\"设置失败,错误码：$errorCode")
        }
        // This broadcast is sent whether or not the tag was set, so a listener cannot read step 3
        // as success.
        context.sendBroadcast(Intent(TEST_ACTION).apply { putExtra("step", PrivateConstants.TEST_SET_TAG) })
    }

    /**
     * 删除标签的回调
     *
     * @param context   上下文
     * @param errorCode 错误码。
     * @param tagName   设置的标签。
     */
    override fun onDeleteTagResult(context: Context, errorCode: Int, tagName: String) {
        if (errorCode == XGPushBaseReceiver.SUCCESS) {
            LogUtils.d(LogTag, "\"$tagName\"删除成功")
        } else {
            LogUtils.d(LogTag, "\"$tagName\"删除失败,错误码：$errorCode")
        }
        // Like the set-tag case, step 4 is sent on success and on failure alike.
        context.sendBroadcast(Intent(TEST_ACTION).apply { putExtra("step", PrivateConstants.TEST_DEL_TAG) })
    }

    /**
     * 通知被展示的回调
     *
     * @param context 上下文
     * @param notifiShowedRlt 被展示的通知
     */
    override fun onNotificationShowedResult(context: Context, notifiShowedRlt: XGPushShowedResult) {
        // Copies the shown notification's fields into an XGNotification record before saving it.
        val notification = XGNotification().apply {
            msg_id = notifiShowedRlt.msgId
            title = notifiShowedRlt.title
            content = notifiShowedRlt.content
            notificationActionType = notifiShowedRlt.notificationActionType
            activity = notifiShowedRlt.activity
            // Formatted with the device's default locale and time zone, so the stored time is
            // local wall-clock time with no zone recorded.
            update_time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().time)
        }
        // save is called before either broadcast below is sent.
        val service = NotificationService.getInstance(context)
        service.save(notification)
        // 收到消息,可在此向UI发广播触发刷新界面

        context.sendBroadcast(Intent(TEST_ACTION).apply { putExtra("step", if (notifiShowedRlt.title == PrivateConstants.LOCAL_NOTIFICATION_TITLE) PrivateConstants.TEST_LOCAL_NOTIFICATION else PrivateConstants.TEST_NOTIFICATION) })
        // Like TEST_ACTION, this intent carries only an action, with no package, component or
        // extras.
        context.sendBroadcast(Intent(UPDATE_LISTVIEW_ACTION))

        // 收到消息,可在此继续其他处理
        LogUtils.d(LogTag, "您有1条新消息, 通知被展示 ， $notifiShowedRlt, PushChannel:${notifiShowedRlt.pushChannel}")
    }

    /**
     * 设置账号的回调
     *
     * @param context   上下文
     * @param errorCode 错误码
     * @param account   设置的账号名
     */
    override fun onSetAccountResult(context: Context, errorCode: Int, account: String) {
        // errorCode and account are ignored, so step 5 is broadcast even when setting the account
        // failed.
        context.sendBroadcast(Intent(TEST_ACTION).apply { putExtra("step", PrivateConstants.TEST_SET_ACCOUNT) })
    }

    /**
     * 删除账号的回调
     *
     * @param context   上下文
     * @param errorCode 错误码
     * @param account   设置的账号
     */
    override fun onDeleteAccountResult(context: Context, errorCode: Int, account: String) {
        // errorCode and account are ignored, so step 6 is broadcast even when deleting the account
        // failed.
        context.sendBroadcast(Intent(TEST_ACTION).apply { putExtra("step", PrivateConstants.TEST_DEL_ACCOUNT) })
    }

    /**
     * 点击通知后续动作的回调
     *
     * @param context 上下文
     * @param message 收到的通知消息
     */
    override fun onNotificationClickedResult(context: Context, message: XGPushClickedResult) {
        if (message.actionType == NotificationAction.clicked.type) {
            // 通知被打开,可在此继续其他处理
        } else if (message.actionType == NotificationAction.delete.type) {
            // 通知被清除,可在此继续其他处理
        }
    }

    /**
     * * 透传消息的回调
     *
     * @param context 上下文
     * @param message 收到的透传消息
     */
    override fun onTextMessage(context: Context, message: XGPushTextMessage) {
        // This text is only logged at the end, after any custom content has been handled.
        var text = "收到消息:$message"
        // 获取自定义key-value
        val customContent = message.customContent
        // Only non-empty custom content is parsed; it must be a JSON object, and only its "key"
        // field is read.
        if (customContent != null && customContent.isNotEmpty()) {
            try {
                val obj = JSONObject(customContent)
                // isNull is true both when "key" is missing and when it holds JSON null, so either
                // case skips getString.
                if (!obj.isNull("key")) {
                    val value = obj.getString("key")
                    LogUtils.d(LogTag, "get custom value:$value")
                }
            } catch (e: JSONException) {
                // Malformed JSON is printed and swallowed, so the message text is still logged
                // below.
                e.printStackTrace()
            }
        }
        // 打印接收到的消息
        LogUtils.d(LogTag, text)
    }

    override fun onSetAttributeResult(context: Context, errorCode: Int, operateName: String) {
    }

    override fun onDeleteAttributeResult(context: Context, errorCode: Int, operateName: String) {
    }

    /**
     * Only logs the query result; the data string is not parsed.
     */
    override fun onQueryTagsResult(context: Context, errorCode: Int, data: String, operateName: String) {
        LogUtils.i(LogTag, "action - onQueryTagsResult, errorCode:$errorCode, operateName:$operateName, data: $data")
    }

    companion object {

        /**
         * Every log call in this receiver uses this tag.
         */
        const val LogTag = "xg.test"

        // 自定义广播Action
        const val TEST_ACTION = "com.qq.xgdemo.activity.TEST_ACTION"
        /**
         * The receiver sends broadcasts with these action strings and no target package.
         */
        const val UPDATE_LISTVIEW_ACTION = "com.qq.xgdemo.activity.UPDATE_LISTVIEW"
    }
}
