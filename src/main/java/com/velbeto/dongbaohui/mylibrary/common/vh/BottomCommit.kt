/*
 * Sets the cancel and confirm labels from the listener and sends both taps to clickItem.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import com.velbeto.dongbaohui.mylibrary.common.ext.setOnCheckClickListener
import com.velbeto.dongbaohui.mylibrary.databinding.BaseVBottomCommitBinding

/**
 * 底部取消、确定按钮
 */
class BottomCommit(val dataBinding: BaseVBottomCommitBinding) {

    fun init(listener: OnBottomCommitListener) {
        dataBinding.tvCancel.setText(listener.leftText())
        dataBinding.tvSure.setText(listener.rightText())
        // Both buttons share one callback, so the listener must compare the view it receives.
        dataBinding.tvCancel.setOnCheckClickListener {
            listener.clickItem(it)
        }
        dataBinding.tvSure.setOnCheckClickListener {
            listener.clickItem(it)
        }
    }

}
