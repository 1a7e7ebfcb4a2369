package com.velbeto.dongbaohui.mylibrary.tools.thirdpush

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * 已展示推送通知的本地记录（SQLite），同一 msg_id 只保留最新一条
 */
class NotificationService private constructor(context: Context) :
    SQLiteOpenHelper(context.applicationContext, "xg_notification.db", null, 1) {

    companion object {
        @Volatile
        private var instance: NotificationService? = null

        fun getInstance(context: Context): NotificationService {
            return instance ?: synchronized(this) {
                instance ?: NotificationService(context).also { instance = it }
            }
        }
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE notification (msg_id INTEGER PRIMARY KEY, title TEXT, content TEXT, " +
                    "activity TEXT, notificationActionType INTEGER, update_time TEXT)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun save(notification: XGNotification) {
        val values = ContentValues().apply {
            put("msg_id", notification.msg_id)
            put("title", notification.title)
            put("content", notification.content)
            put("activity", notification.activity)
            put("notificationActionType", notification.notificationActionType)
            put("update_time", notification.update_time)
        }
        writableDatabase.insertWithOnConflict("notification", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }
}
