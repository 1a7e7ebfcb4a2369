package com.velbeto.dongbaohui.mylibrary.tools.picselect

import android.net.Uri
import androidx.fragment.app.Fragment
import com.yalantis.ucrop.UCrop
import com.luck.picture.lib.engine.CropFileEngine

/**
 * 相册选图后的裁剪引擎：交给uCrop裁剪，结果回到所在页面
 */
class ImageCropEngine : CropFileEngine {

    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>,
        requestCode: Int
    ) {
        val uCrop = UCrop.of(srcUri, destinationUri)
        CropUtils.buildOptions(fragment.requireContext(), 0f, 0f)?.let { uCrop.withOptions(it) }
        uCrop.start(fragment.requireContext(), fragment, requestCode)
    }
}
