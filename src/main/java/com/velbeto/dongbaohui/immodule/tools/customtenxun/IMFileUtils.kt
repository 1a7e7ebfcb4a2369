/*
 * Creates the UI kit's folders for media, voice records, downloads and crash logs. Call it before
 * these paths are written to. Repeat calls skip folders that already exist.
 */
package com.velbeto.dongbaohui.immodule.tools.customtenxun

import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants
import java.io.File

object IMFileUtils {
    fun initPath() {
        val file = File(TUIKitConstants.MEDIA_DIR)
        if (!file.exists()) {
            // mkdirs also creates missing parent folders. Its boolean result is ignored, so a
            // failed create goes unreported here.
            file.mkdirs()
        }
        // file1 is reused for each remaining path, and each directory is checked on its own.
        var file1 = File(TUIKitConstants.RECORD_DIR)
        if (!file1.exists()) {
            file1.mkdirs()
        }
        file1 = File(TUIKitConstants.RECORD_DOWNLOAD_DIR)
        if (!file1.exists()) {
            file1.mkdirs()
        }
        file1 = File(TUIKitConstants.VIDEO_DOWNLOAD_DIR)
        if (!file1.exists()) {
            file1.mkdirs()
        }
        file1 = File(TUIKitConstants.IMAGE_DOWNLOAD_DIR)
        if (!file1.exists()) {
            file1.mkdirs()
        }
        file1 = File(TUIKitConstants.FILE_DOWNLOAD_DIR)
        if (!file1.exists()) {
            file1.mkdirs()
        }
        file1 = File(TUIKitConstants.CRASH_LOG_DIR)
        if (!file1.exists()) {
            file1.mkdirs()
        }
    }
}
