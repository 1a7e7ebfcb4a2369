/*
 * Shows a centered notice dialog three quarters of the screen wide, whose text is one of two
 * strings chosen by the flag given to initData. A single shared instance is returned by build, so
 * the flag and callback set by initData stay in place until the next initData call, and initData
 * must come before show because the view reads them when it is bound. The left button closes with
 * yesState false; the right one sets yesState true, runs the callback and closes.
 */
package com.velbeto.dongbaohui.main.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.velbeto.dongbaohui.R
import com.velbeto.dongbaohui.databinding.DialogOpenNoticeBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseDialog
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.ext.getString

class NoticeSettingDialog : BaseDialog() {

    private var mListener: (() -> Unit)? = null
    private var isUser = false

    fun initData(bool: Boolean, listener: () -> Unit): NoticeSettingDialog {
        isUser = bool
        mListener = listener
        return this
    }

    companion object {
        /**
         * LazyThreadSafetyMode.NONE adds no locking, so build is meant to be called from one
         * thread only.
         */
        private val instance: NoticeSettingDialog by lazy(LazyThreadSafetyMode.NONE) {
            NoticeSettingDialog()
        }

        fun build() = instance
    }

    override fun initWindow(window: Window) {
        val wl: WindowManager.LayoutParams = window.attributes
        // For example, a screen 1080 pixels wide gives a dialog 810 pixels wide.
        wl.width = (ConstantCache.screenWidth() * 0.75F).toInt()
        wl.gravity = Gravity.CENTER //此处可以设置dialog显示的位置为居中
        window.attributes = wl
    }

    override val model: Int get() {
        return 1
    }

    fun setOnDismissListener(listener: (state: Boolean) -> Unit): NoticeSettingDialog {
        setDialogListener(listener)
        return this
    }

    fun show(context: Context) {
        // init inflates the layout first, because initView binds to the resulting view.
        init(context, R.layout.dialog_open_notice, R.style.MineDarkDialog)
        initView()
    }

    private fun initView() {
        val binding = DialogOpenNoticeBinding.bind(view)

        if (isUser) {
            binding.tvReport.text = getString(R.string.string_app_notice_hf2)
        } else {
            binding.tvReport.text = getString(R.string.string_app_notice_hf1)
        }

        binding.tvLeft.setOnClickListener {
            yesState = false
            closeDialog()
        }

        binding.tvRight.setOnClickListener {
            // yesState is set before closeDialog runs, and the callback runs only on this button.
            yesState = true
            mListener?.invoke()
            closeDialog()
        }
    }

}
