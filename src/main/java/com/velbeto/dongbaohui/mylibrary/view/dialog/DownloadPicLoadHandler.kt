/*
 * Sets up an OnImageListener for a picture download, sending success to SaveDrawableAction and
 * failure to DownloadPicFailHandler, with both sharing one dialog.
 */
package com.velbeto.dongbaohui.mylibrary.view.dialog

import com.github.forjrking.image.core.OnImageListener
import top.limuyang2.ldialog.base.BaseLDialog

class DownloadPicLoadHandler(private val dialog: BaseLDialog<*>) : (OnImageListener) -> Unit {

    override fun invoke(imageListener: OnImageListener) {
        imageListener.onSuccess(SaveDrawableAction(dialog))
        imageListener.onFail(DownloadPicFailHandler(dialog))
    }

}
