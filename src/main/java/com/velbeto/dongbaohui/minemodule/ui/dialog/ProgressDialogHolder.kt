/*
 * Binds the progress dialog layout. init copies the title, message, message gravity and starting
 * progress from a listener into the views once, and updateProgress later moves the bar and its
 * percent label together.
 */
package com.velbeto.dongbaohui.minemodule.ui.dialog

import android.view.View
import com.velbeto.dongbaohui.minemodule.databinding.DialogProgressBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder

class ProgressDialogHolder(v: View) : BaseHolder<DialogProgressBinding>(v) {

    fun init(listener: OnDialogProgressListener): ProgressDialogHolder {
        bind.tvTitle.setText(listener.getTitle())
        bind.tvMess.setText(listener.getMess())
        bind.tvMess.gravity = listener.messGravity()
        bind.progress.progress = listener.getProgress()
        bind.tvProgress.setText("${listener.getProgress()}%")
        return this
    }

    fun updateProgress(progress: Int) {
        bind.progress.progress = progress
        // The value is shown as given, e.g. 45 becomes "45%", and is not clamped here.
        bind.tvProgress.setText("${progress}%")
    }

    override fun createBind(v: View): DialogProgressBinding {
        return DialogProgressBinding.bind(v)
    }
}
