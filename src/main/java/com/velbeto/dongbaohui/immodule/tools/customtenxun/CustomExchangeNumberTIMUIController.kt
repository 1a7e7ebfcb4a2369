/*
 * Draws an exchange-request tip with agree and refuse buttons for wechat or phone. onDraw attaches
 * a freshly inflated binding, then bindPhoneViewHolder picks icons, colours and click handling
 * based on data.isClick. Clicks are routed to the global customExchangeNumberBlock.
 */
package com.velbeto.dongbaohui.immodule.tools.customtenxun

import android.view.LayoutInflater

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ClickUtils
import com.velbeto.dongbaohui.immodule.R
import com.velbeto.dongbaohui.immodule.databinding.ImIExchangeNumberTipBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.CustomHelloMessage
import com.velbeto.dongbaohui.mylibrary.base.BaseApp
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

/**
 * 换号
 */
var customExchangeNumberBlock: (String, Boolean) -> Unit = { uid, accept -> }

/**
 * 类功能:    腾讯IM 自定义换好友/好友申请控件控制器
 * */
object CustomExchangeNumberTIMUIController {
    private val TAG = CustomExchangeNumberTIMUIController::class.java.simpleName

    fun onDraw(
        parent: ICustomMessageViewGroup,
        data: CustomHelloMessage?,
        position: Int,
        onItemLongClickListener: MessageLayout.OnItemLongClickListener?,
        info: MessageInfo?
    ) {
        val binding =
            ImIExchangeNumberTipBinding.inflate(LayoutInflater.from(BaseApp.instance))
        parent.addMessageContentView(binding.root)
        bindPhoneViewHolder(binding, data)
    }

    private fun bindPhoneViewHolder(
        binding: ImIExchangeNumberTipBinding,
        data: CustomHelloMessage?
    ) {
        // Starts from the gray look. An icon value of 0 means no left icon, for example when the
        // type is neither wechat nor phone.
        var iconDrawable = 0
        var textColor = R.color.base_a3a8b1
        var isEnableColor = R.color.base_a3a8b1
        // Null data or isClick false shows the gray icons and gives both buttons click handlers
        // that do nothing.
        if (data == null || !data.isClick) {
            when (data?.type) {
                "wechat" -> iconDrawable = R.drawable.im_wechat_gray_40dp
                "phone" -> iconDrawable = R.drawable.im_phone_gray_40dp
            }
            ClickUtils.applySingleDebouncing(
                binding.acbRefuse
            ) {}
            ClickUtils.applySingleDebouncing(
                binding.acbAgree
            ) {}
        } else {
            // Clickable case: shows the coloured icons, and each button passes the type on with
            // its accept flag.
            when (data.type) {
                "wechat" -> iconDrawable = R.drawable.im_wechat_40dp
                "phone" -> iconDrawable = R.drawable.im_phone_40dp
            }
            ClickUtils.applySingleDebouncing(
                binding.acbRefuse
            ) {
                customExchangeNumberBlock.invoke(data.type!!, false)
            }
            ClickUtils.applySingleDebouncing(
                binding.acbAgree
            ) {
                customExchangeNumberBlock.invoke(data.type!!, true)
            }
            // When the buttons are clickable, agree turns red and refuse turns dark. Otherwise
            // both stay gray.
            textColor = R.color.base_ff514a
            isEnableColor = R.color.base_0f1b33
        }
        binding.tvContent.text = data?.content
        binding.tvContent.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, 0, 0, 0)
        // The enabled state uses the same test as the branch above, so the gray look always comes
        // with disabled buttons.
        binding.acbAgree.isEnabled = data != null && data.isClick
        binding.acbRefuse.isEnabled = data != null && data.isClick
        binding.acbAgree.setTextColor(
            ContextCompat
                .getColor(
                    binding.root.context,
                    textColor
                )
        )
        binding.acbRefuse.setTextColor(
            ContextCompat
                .getColor(
                    binding.root.context,
                    isEnableColor
                )
        )
    }
}
