/*
 * Shows the insurance popups: a cart-selection window anchored to a view, and two TipDialog
 * prompts. Each TipDialog gets an anonymous OnDialogCommitTipNextListener. Its config getter
 * builds a fresh DialogBean with no title, horizontally centred black message text and button
 * labels, and its next method receives a Boolean outcome once the dialog is shown on the given
 * context.
 */
package com.velbeto.common.helper

import android.content.Context
import android.view.Gravity
import android.view.View
import com.velbeto.dongbaohui.mylibrary.api.bean.DialogBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData
import com.velbeto.dongbaohui.mylibrary.common.ext.TextExt
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.view.dialog.OnDialogCommitTipNextListener
import com.velbeto.dongbaohui.mylibrary.view.dialog.TipDialog
import com.velbeto.insure.R
import com.velbeto.insure.ui.dialog.SelectCartWindow

/**
 * 保险 弹窗
 */
object InsureDialogHelper {

    /**
     * initData hands the product list and the nullable String callback to the window, create
     * attaches it to the anchor view, and show displays it.
     */
    fun showSelectCartDialog(view: View, list: MutableList<ProductData>, listener: (String?) -> Unit) {
        SelectCartWindow.build()
            .initData(list, listener)
            .create(view)
            .show()
    }

    fun showPKErrorDialog(context: Context, msg: String) {
        TipDialog.build().setListener(object : OnDialogCommitTipNextListener {
            // Only rightText is set, so this prompt shows the caller's message at size 13f with a
            // single confirm label.
            override val config: DialogBean get() {
                val dialogBean = DialogBean()
                dialogBean.title = null
                dialogBean.mess = TextExt.build()
                    .init(msg)
                    .appendFontColor(R.color.black)
                    .appendFontSize(13f)
                    .toText()
                dialogBean.messGravity = Gravity.CENTER_HORIZONTAL
                dialogBean.rightText = TextExt.build()
                    .init(getString(R.string.string_insure_commit8))
                    .toText()
                return dialogBean
            }

            // The outcome is ignored, so closing this error prompt triggers nothing.
            override fun next(bool: Boolean) {

            }
        })
            .show(context)
    }

    fun showPKDeleteDialog(context: Context, listener: () -> Unit) {
        TipDialog.build().setListener(object : OnDialogCommitTipNextListener {
            override fun next(bool: Boolean) {
                // The listener runs only when next reports true; a false outcome lets the dialog
                // close without any action.
                if(bool){
                    listener()
                }

            }

            // Unlike the error prompt, both leftText and rightText are set, giving cancel and OK
            // labels. The message comes from a fixed string resource rather than from a caller
            // argument.
            override val config: DialogBean get() {
                val name = getString(R.string.string_insure_tip11)
                val dialogBean = DialogBean()
                dialogBean.title = null
                dialogBean.mess = TextExt.build()
                    .init(name)
                    .appendFontColor(R.color.black)
                    .toText()
                dialogBean.messGravity = Gravity.CENTER_HORIZONTAL
                dialogBean.leftText = TextExt.build()
                    .init(getString(R.string.base_cancel))
                    .toText()
                dialogBean.rightText = TextExt.build()
                    .init(getString(R.string.base_ok))
                    .toText()
                return dialogBean
            }

        })
            .show(context)
    }
}
