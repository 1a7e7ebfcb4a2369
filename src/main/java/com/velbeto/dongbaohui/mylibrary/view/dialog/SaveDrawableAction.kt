/*
 * Saves a drawable to the photo album as PNG, then always dismisses the dialog given at
 * construction and shows a short toast reporting success or failure.
 */
package com.velbeto.dongbaohui.mylibrary.view.dialog

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.StringUtils
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import top.limuyang2.ldialog.base.BaseLDialog

internal class SaveDrawableAction(private val dialog: BaseLDialog<*>)  : Function1<Drawable?, Unit> {
    override fun invoke(drawable: Drawable?) {
        val file = ImageUtils.save2Album(ImageUtils.drawable2Bitmap(drawable), Bitmap.CompressFormat.PNG, false)
        // Success needs a non-null returned file that also exists on disk; otherwise the failure
        // string is shown.
        if (file != null && file.exists()) {
            dialog.dismiss()
            ToastUtils.showShort(StringUtils.getString(R.string.base_save_picture))
        } else {
            dialog.dismiss()
            ToastUtils.showShort(StringUtils.getString(R.string.base_save_picture_fail))
        }
    }

}
