/*
 * Renders a status-update message with the same im_i_tip layout as the tip message, but through
 * view binding and with no click handling. onDraw inflates the binding, adds its root to the
 * chat's message group, and writes the content text.
 */
package com.velbeto.dongbaohui.immodule.tools.customtenxun

import android.view.LayoutInflater

import com.velbeto.dongbaohui.immodule.databinding.ImITipBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.CustomHelloMessage
import com.velbeto.dongbaohui.mylibrary.base.BaseApp
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

object CustomUpdateUserInfoStatusTIMUIController {

    fun onDraw(
        parent: ICustomMessageViewGroup,
        data: CustomHelloMessage?,
        position: Int,
        onItemLongClickListener: MessageLayout.OnItemLongClickListener?,
        info: MessageInfo?,
    ) {
        // BaseApp.instance is asserted non-null here, so drawing throws if the application
        // instance is not set.
        val bind = ImITipBinding.inflate(LayoutInflater.from(BaseApp.instance!!))
        parent.addMessageContentView(bind.root)
        bindPhoneViewHolder(bind,  data)
    }

    private fun bindPhoneViewHolder(bind: ImITipBinding, data: CustomHelloMessage?) {
        // A null message or null content leaves the text view empty.
        bind.tvContent.text = data?.content
    }
}
