package com.velbeto.dongbaohui.mylibrary.tools.picselect

import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnMediaEditInterceptListener
import com.luck.picture.lib.utils.DateUtils
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 * 相册预览中的“编辑”：用uCrop裁剪当前图片，结果保存到裁剪目录
 */
class MeOnMediaEditInterceptListener : OnMediaEditInterceptListener {

    override fun onStartMediaEdit(fragment: Fragment, currentLocalMedia: LocalMedia, requestCode: Int) {
        val context = fragment.requireContext()
        val path = currentLocalMedia.availablePath
        val srcUri = if (PictureMimeType.isContent(path)) Uri.parse(path) else Uri.fromFile(File(path))
        val destUri = Uri.fromFile(File(CropUtils.getSandboxPath(context), DateUtils.getCreateFileName("CROP_") + ".jpeg"))
        val uCrop = UCrop.of(srcUri, destUri)
        CropUtils.buildOptions(context, 0f, 0f)?.let { uCrop.withOptions(it) }
        uCrop.start(context, fragment, requestCode)
    }
}
