package com.velbeto.dongbaohui.mylibrary.tools.picselect

import android.content.Context
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 * 图片裁剪（uCrop）的公共设置
 */
object CropUtils {

    /**
     * 裁剪结果的保存目录，不存在时创建
     */
    fun getSandboxPath(context: Context): String {
        val root = context.getExternalFilesDir("") ?: context.filesDir
        val dir = File(root, "Sandbox")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir.path + File.separator
    }

    /**
     * 裁剪参数：比例都大于0时按该比例裁剪，否则自由裁剪
     */
    fun buildOptions(context: Context, ratioX: Float, ratioY: Float): UCrop.Options? {
        val options = UCrop.Options()
        if (ratioX > 0 && ratioY > 0) {
            options.withAspectRatio(ratioX, ratioY)
        }
        return options
    }
}
