/*
 * Posts, updates and removes a download progress notification by id.
 * showNotificationProgressApkDown makes sure the channel exists on Android O and later, builds a
 * percent notification and posts it under the caller's id. cancleNotification takes that same id
 * and cancels it through the application context from AppExt, so a caller shows progress under one
 * id and later passes that id to remove it.
 */
package com.velbeto.dongbaohui.minemodule.tools

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.velbeto.dongbaohui.libcoremodule.network.AppExt

/**
 * The progress notification of the APK download.
 */
object NoticeHelper {

    /**
     * Shows or updates notification id with the download progress; the channel is created on
     * first use.
     */
    fun showNotificationProgressApkDown(context: Context, progress: Int, id: Int, channelId: String) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O; the null check creates the channel once per id, with
        // the id as its visible name and low importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(channelId) == null) {
            manager.createNotificationChannel(
                NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_LOW)
            )
        }
        // A maximum of 100 makes progress a percentage: 45 shows "45%" and a bar 45/100 full. The
        // notification stays ongoing only below 100, so at 100 it can be dismissed, and
        // onlyAlertOnce keeps repeated updates under one id from alerting again.
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(context.applicationInfo.loadLabel(context.packageManager))
            .setContentText("$progress%")
            .setProgress(100, progress, false)
            .setOnlyAlertOnce(true)
            .setOngoing(progress < 100)
            .build()
        manager.notify(id, notification)
    }

    fun cancleNotification(id: Int) {
        val manager = AppExt.getApp().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancel(id)
    }
}
