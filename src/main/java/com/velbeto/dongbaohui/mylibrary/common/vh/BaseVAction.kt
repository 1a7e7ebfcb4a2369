/*
 * Wraps an existing share, comment and like bar binding. It sets each label's text from the
 * listener and sends each tap to the listener's clickItem with the tapped view.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import com.velbeto.dongbaohui.mylibrary.common.ext.setOnCheckClickListener
import com.velbeto.dongbaohui.mylibrary.databinding.BaseVActionBinding

/**
 * 评论，点赞，分享
 */
class BaseVAction(val dataBinding: BaseVActionBinding){

    fun init(listener: OnBaseVActionListener){
        dataBinding.tvShare.setText(listener.shareTxt())
        dataBinding.tvComment.setText(listener.commentTxt())
        dataBinding.tvLike.setText(listener.likeTxt())

        // All three buttons report through the same clickItem, so the listener must tell them
        // apart by the view it receives.
        dataBinding.tvShare.setOnCheckClickListener {
            listener.clickItem(dataBinding.tvShare)
        }

        dataBinding.tvComment.setOnCheckClickListener {
            listener.clickItem(dataBinding.tvComment)
        }

        dataBinding.tvLike.setOnCheckClickListener {
            listener.clickItem(dataBinding.tvLike)
        }
    }

}
