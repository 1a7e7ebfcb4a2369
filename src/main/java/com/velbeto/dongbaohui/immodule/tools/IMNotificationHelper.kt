/*
 * Shows IM messages as one system notification. Every path ends in notify. notify builds an intent
 * that opens IMActivity on the chat with the sender, adds the message text and the conversation
 * unread total, and posts the result under one fixed ID, so a newer message replaces the older
 * notification. imLastMsg is the shared state: the message entry points store it, badge posts it
 * again to refresh the number, and clearIMNotificationAll resets it and cancels the notification.
 */
package com.velbeto.dongbaohui.immodule.tools

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.velbeto.dongbaohui.immodule.ui.activity.IMActivity
import com.velbeto.dongbaohui.mylibrary.base.BaseApp
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit

/**
 * IM消息通知：新消息显示为一条通知（点开进入与发送人的聊天），角标为IM未读总数
 */
object IMNotificationHelper {

    /**
     * Also used as the channel's visible name when manager() creates the channel.
     */
    private const val CHANNEL_ID = "im_message"
    /**
     * notify and cancel use this same ID, so there is at most one IM notification at a time.
     */
    private const val NOTIFICATION_ID = 10086

    /** 最近一条收到的消息，回到前台时再提示 */
    var imLastMsg: V2TIMMessage? = null

    /**
     * 前台收到消息：记下并提示
     */
    fun doForegroundIMHintNotification(msg: V2TIMMessage?) {
        // A null or own message is ignored and leaves imLastMsg unchanged.
        if (msg == null || msg.isSelf) return
        imLastMsg = msg
        notify(msg)
    }

    /**
     * 后台收到消息：通知点开后进入聊天页
     */
    fun gotoChatFragment(msg: V2TIMMessage) {
        // Unlike the foreground path, this one has no isSelf check.
        imLastMsg = msg
        notify(msg)
    }

    /**
     * 角标：通知上的数字为IM未读总数
     */
    fun badge() {
        // Nothing is posted when no message is stored, for example right after
        // clearIMNotificationAll.
        imLastMsg?.let { notify(it) }
    }

    fun clearIMNotificationAll() {
        imLastMsg = null
        manager().cancel(NOTIFICATION_ID)
    }

    private fun notify(msg: V2TIMMessage) {
        // BaseApp.instance must already be set, or this throws.
        val context = BaseApp.instance!!
        val intent = Intent(context, IMActivity::class.java)
            .putExtra("key_label", "ChatFragment")
            .putExtra("key_im_id", msg.sender)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Request code 0 with FLAG_UPDATE_CURRENT means one PendingIntent is reused, and its
        // extras are replaced by the newest sender.
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Text comes from the text element; failing that, from the custom element's bytes decoded
        // as a String; otherwise it is empty.
        val text = msg.textElem?.text ?: msg.customElem?.data?.let { String(it) } ?: ""
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(msg.sender)
            .setContentText(text)
            .setNumber(ConversationManagerKit.getInstance().unreadTotal)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        manager().notify(NOTIFICATION_ID, notification)
    }

    private fun manager(): NotificationManager {
        // On Android O and later, the channel is created the first time it is missing; older
        // versions have no channels.
        val manager = BaseApp.instance!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH)
            )
        }
        return manager
    }
}
