package com.velbeto.dongbaohui.immodule.tools.customtenxun

import android.content.Intent
import com.google.gson.Gson

/**
 * Reads the offline push payload from the intent that opened the app: the JSON "ext" value (an
 * extra, or a query parameter of the scheme URI) holding {"entity": {...}}.
 */
object OfflineMessageDispatcher {

    fun parseOfflineMessage(intent: Intent?): OfflineMessageBean? {
        val ext = intent?.getStringExtra("ext") ?: intent?.data?.getQueryParameter("ext") ?: return null
        return runCatching { Gson().fromJson(ext, OfflineMessageContainerBean::class.java)?.entity }.getOrNull()
    }
}
