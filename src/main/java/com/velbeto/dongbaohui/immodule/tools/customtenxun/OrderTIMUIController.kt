/*
 * Renders an appointment card in chat in one of two states chosen by isSucc: a success card whose
 * button opens the noOrder jumpUrl page, or a waiting card whose button runs the shared
 * customOrderTipBlock. In both states the button sends a tracking click before it acts, and it is
 * debounced against rapid repeat taps.
 */
package com.velbeto.dongbaohui.immodule.tools.customtenxun

import android.view.LayoutInflater

import com.blankj.utilcode.util.ClickUtils
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.immodule.R
import com.velbeto.dongbaohui.immodule.databinding.ImIOrderBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.CustomHelloMessage
import com.velbeto.dongbaohui.mylibrary.base.BaseApp
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

object OrderTIMUIController {
    /**
     * Becomes true when the first card is bound, and nothing in this object resets it, so it only
     * records that a card has been drawn at least once.
     */
    var hasAppointment = false
    fun onDraw(
        // 自定义消息的父视图，需要将自定义消息内容添加到父视图中
        parent: ICustomMessageViewGroup,
        data: CustomHelloMessage?,
        position: Int,
        onItemLongClickListener: MessageLayout.OnItemLongClickListener?,
        info: MessageInfo?
    ) {
        val binding = ImIOrderBinding.inflate(LayoutInflater.from(BaseApp.instance))
        parent.addMessageContentView(binding.root)
        // 填充订单数据到binding中
        bindPhoneViewHolder(binding, data)
    }

    private fun bindPhoneViewHolder(
        binding: ImIOrderBinding, data: CustomHelloMessage?
    ) {
        // Set before the branch, so both the success state and the waiting state mark it.
        hasAppointment = true
        val context = binding.root.context
        if (data?.isSucc == true) {
            binding.acivLogo.loadImage(R.drawable.im_appointment_succ)
            binding.actvTitle.text = context.getString(R.string.im_appointment_succ_title)
            binding.actvContent.text = context.getString(R.string.im_appointment_succ_content)
            binding.acbConsulting.text = context.getString(R.string.im_appointment_succ_consulting)
            // On the success path the jump receives jumpUrl unchanged; it is null when contentObj
            // or noOrder is missing.
            ClickUtils.applySingleDebouncing(binding.acbConsulting) {
                //点击
                TrackEvent.postCommClick(
                    context,
                    "im",
                    "appointment",
                    "cardDetailButtom",
                    "im-appointment-cardDetailButtom-click"
                )
                H5JumplNativePageUtils.jumpPage(
                    data?.contentObj?.noOrder?.jumpUrl,
                    pageName = "ChatInterface"
                )
            }
        } else {
            binding.acivLogo.loadImage(R.drawable.im_waiting_appointment)
            binding.actvTitle.text = context.getString(R.string.im_wait_appointment_title)
            binding.actvContent.text = context.getString(R.string.im_wait_appointment_content)
            binding.acbConsulting.text = context.getString(R.string.im_wait_appointment_consulting)
            ClickUtils.applySingleDebouncing(binding.acbConsulting) {
                //点击
                TrackEvent.postCommClick(
                    context,
                    "im",
                    "appointment",
                    "cardAppointmentButton",
                    "im-appointment-cardAppointmentButton-click"
                )
                // customOrderTipBlock stays an empty lambda until it is assigned, so until then a
                // tap only sends the tracking event.
                customOrderTipBlock.invoke()
            }
        }
    }

}
