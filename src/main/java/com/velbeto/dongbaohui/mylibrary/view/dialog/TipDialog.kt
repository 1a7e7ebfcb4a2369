/*
 * Shows a centered confirmation dialog from one shared instance. show() sets it up through the
 * base dialog's init with a fixed layout and style, then initView() fills it from the listener's
 * DialogBean and sends each button click back to the listener before closing.
 */
package com.velbeto.dongbaohui.mylibrary.view.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.Window

import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.api.bean.DialogBean
import com.velbeto.dongbaohui.mylibrary.base.BaseDialog
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache

import kotlin.LazyThreadSafetyMode

//提示框
class TipDialog : BaseDialog() {

    companion object {
        /**
         * LazyThreadSafetyMode.NONE adds no locking, so the first access should come from one
         * thread; build() returns this same object on every call, so a listener set earlier stays
         * until it is replaced.
         */
        private val  instance: TipDialog by lazy(LazyThreadSafetyMode.NONE) {
            TipDialog()
        }

        fun build(): TipDialog {
            return instance
        }
    }

    private var mListener: OnDialogCommitTipNextListener? = null

    fun setListener(listener: OnDialogCommitTipNextListener?): TipDialog {
        this.mListener = listener
        return this
    }

    fun setOnDismissListener(listener: (Boolean) -> Unit): TipDialog {
        setDialogListener(listener)
        return this
    }

    override fun initWindow(window: Window) {
        window.apply {
            val layoutParams = attributes
            // Width is 80% of the screen width, truncated to Int; for example, 1080 px gives 864.
            layoutParams.width = (ConstantCache.screenWidth() * 0.8f).toInt()
            layoutParams.gravity = Gravity.CENTER
            attributes = layoutParams
        }
    }

    fun show(context: Context) {
        init(context,R.layout.dialog_commit_tip,R.style.MineDarkDialog)
        // initView reads view, so it must run after init.
        initView()
    }

    override val model: Int get() {
        return 1
    }

    fun initView() {
        // Without a listener or a config, a default DialogBean supplies every value below.
        val dialogBean = mListener?.config ?: DialogBean()
        setClickEnable(dialogBean.cancel)
        DialogCommitTipHolder(view).init(object : OnDialogCommitTipListener {
            override val title get() = dialogBean.title

            override val mess get() = dialogBean.mess

            override val leftText get() = dialogBean.leftText

            override val rightText get() = dialogBean.rightText

            override val messGravity get() = dialogBean.messGravity

            override val dialogBg get() = dialogBean.dialogBg

            override val leftBg get() = dialogBean.leftTextBg

            override val rightBg get() = dialogBean.rightTextBg

            override fun clickItem(bool: Boolean, v: View) {
                // The choice is recorded and the listener's next() runs before closeDialog(), so
                // the dialog is still open when the listener is told.
                yesState = bool
                mListener?.next(bool)
                closeDialog()
            }
        })

    }
}
