/*
 * Renders a plain text tip from the im_i_tip layout. onDraw inflates the layout without a parent,
 * attaches it to the chat's message group, and then sets the content text. Tapping the text shows
 * the same content in a short toast, guarded by global debouncing.
 */
package com.velbeto.dongbaohui.immodule.tools.customtenxun

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ClickUtils
import com.velbeto.dongbaohui.immodule.R
import com.velbeto.dongbaohui.mylibrary.api.bean.CustomHelloMessage
import com.velbeto.dongbaohui.mylibrary.base.BaseApp
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

object CustomTipTIMUIController {

    fun onDraw(
        parent: ICustomMessageViewGroup,
        data: CustomHelloMessage?,
        position: Int,
        onItemLongClickListener: MessageLayout.OnItemLongClickListener?,
        info: MessageInfo?,
    ) {
        val tipView = LayoutInflater.from(BaseApp.instance)
            .inflate(R.layout.im_i_tip, null, false)
        parent.addMessageContentView(tipView)
        bindPhoneViewHolder(tipView, data)
    }

    private fun bindPhoneViewHolder(view: View, data: CustomHelloMessage?) {
        val tvContent: TextView = view.findViewById(R.id.tv_content)
        tvContent.text = data?.content
        ClickUtils.applyGlobalDebouncing(tvContent) {
            // toString on null content shows the text null in the toast rather than skipping it.
            ToastUtils.showShort(data?.content.toString())
        }
    }
}
