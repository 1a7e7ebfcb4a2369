/*
 * Fills a user header binding from a listener: the head image, name and signature.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.databinding.BaseVUserBinding
import com.velbeto.dongbaohui.mylibrary.tools.ImgLoader

class BaseVUser(val dataBinding: BaseVUserBinding){

    fun init(listener: OnBaseVUserListener){
        ImgLoader.load1_1(dataBinding.ivHead, listener.headIcon(), 0)
        dataBinding.tvName.setText(listener.userName())
        dataBinding.tvSign.setText(listener.signTxt())
        dataBinding.tvAgentTag.setText(listener.agentTag())
        dataBinding.tvWorkTag.setText(listener.workTag())
        // Each tag keeps its text but is shown only when agentTag() or workTag() is not null or
        // empty. Either tag hides on its own.
        dataBinding.tvAgentTag.show(listener.agentTag().isNullOrEmpty().not())
        dataBinding.tvWorkTag.show(listener.workTag().isNullOrEmpty().not())
    }
}
