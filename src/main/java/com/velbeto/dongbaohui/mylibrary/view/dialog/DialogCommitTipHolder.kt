/*
 * Fills a two-button tip dialog from an OnDialogCommitTipListener: init copies the listener's
 * texts, gravity and background resources onto the bound views. It reports taps through clickItem,
 * with false for tvLeft and true for tvRight. Each text view is passed to show with true only when
 * its text is non-null and non-empty.
 */
package com.velbeto.dongbaohui.mylibrary.view.dialog

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.removeLink
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.databinding.DialogCommitTipBinding

class DialogCommitTipHolder(v: View) : BaseHolder<DialogCommitTipBinding>(v) {

    fun init(listener: OnDialogCommitTipListener) {
        bind.apply {
            tvTitle.text = listener.title
            tvMess.text = listener.mess
            tvTitle.show(listener.title.isNullOrEmpty().not())
            tvMess.show(listener.mess.isNullOrEmpty().not())
            tvMess.gravity = listener.messGravity
            tvMess.removeLink()
            viewDialog.setBackgroundResource(listener.dialogBg)
            tvLeft.setBackgroundResource(listener.leftBg)
            tvRight.setBackgroundResource(listener.rightBg)
            tvLeft.text = listener.leftText
            tvRight.text = listener.rightText
            tvLeft.setOnClickListener { listener.clickItem(false, it) }
            tvRight.setOnClickListener { listener.clickItem(true, it) }

            val leftVisibility = listener.leftText.isNullOrEmpty().not()
            val rightVisibility = listener.rightText.isNullOrEmpty().not()
            tvLeft.show(leftVisibility)
            tvRight.show(rightVisibility)
            // The spacer shows only when both buttons show, and the bottom bar shows when either
            // does: an empty leftText with rightText "OK" shows tvRight and viewBottom but no
            // viewSpace.
            viewSpace.show(leftVisibility.and(rightVisibility))
            viewBottom.show(leftVisibility.or(rightVisibility))
        }
    }

    override fun createBind(v: View): DialogCommitTipBinding {
        return DialogCommitTipBinding.bind(v)
    }
}
