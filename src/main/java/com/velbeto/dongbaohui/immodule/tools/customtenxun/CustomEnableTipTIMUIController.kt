/*
 * Draws a tip line whose trailing label is clickable, for wechat, phone and evaluate messages.
 * onDraw inflates a fresh binding from the application context, attaches its root to the holder,
 * then fills in the text. Clicks go to the global customEnableTipBlock along with the message
 * type.
 */
package com.velbeto.dongbaohui.immodule.tools.customtenxun

import android.view.LayoutInflater

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SpanUtils
import com.velbeto.dongbaohui.immodule.R
import com.velbeto.dongbaohui.immodule.databinding.ImIEnableClickTipBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.CustomHelloMessage
import com.velbeto.dongbaohui.mylibrary.base.BaseApp
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

/**
 * 类功能:    腾讯IM 自定义按钮文本控件提示控制器
 * */
object CustomEnableTipTIMUIController {
    private val TAG = CustomEnableTipTIMUIController::class.java.simpleName

    /**
     * Only parent and data are read. The view is attached before binding, so a null data still
     * leaves an empty view in place.
     */
    fun onDraw(
        parent: ICustomMessageViewGroup,
        data: CustomHelloMessage?,
        position: Int,
        onItemLongClickListener: MessageLayout.OnItemLongClickListener?,
        info: MessageInfo?
    ) {
        val binding =
            ImIEnableClickTipBinding.inflate(LayoutInflater.from(BaseApp.instance))
        parent.addMessageContentView(binding.root)
        bindPhoneViewHolder(binding, data)
    }

    private fun bindPhoneViewHolder(
        binding: ImIEnableClickTipBinding,
        data: CustomHelloMessage?
    ) {
        if (data == null) return
        var contentText = ""
        // Types other than wechat, phone and evaluate leave the text view unset.
        when (data.type) {
            "wechat", "phone" -> {
                contentText = "${data.content}"
                // SpanUtils applies setClickSpan to the latest append, so only the view-now label
                // is clickable. It is drawn red and underlined because of the true flag.
                SpanUtils.with(binding.tvContent)
                    .append(contentText)
                    .append(binding.tvContent.context.getString(R.string.im_view_now))
                    .setClickSpan(
                        ContextCompat.getColor(
                            binding.tvContent.context,
                            R.color.base_ff514a
                        ), true
                    ) {
                        customEnableTipBlock.invoke(data.type!!)
                    }
                    .create()
            }
            "evaluate" -> {
                var contentText = "${data.content}"
                var endText = R.string.im_to_evaluate
                // A finished evaluation swaps both parts: thanks text replaces content, and the
                // label becomes view-reviews. Otherwise the line is content plus the to-evaluate
                // label.
                if (data.isSucc == true) {
                    endText = R.string.im_view_reviews
                    contentText = getString(R.string.im_thanks_reviews)
                }
                SpanUtils.with(binding.tvContent)
                    .append(contentText)
                    .append(binding.tvContent.context.getString(endText))
                    .setClickSpan(
                        ContextCompat.getColor(
                            binding.tvContent.context,
                            R.color.base_4a87ff
                        ), false
                    ) {
                        // Receives data.type, which in this branch is always evaluate.
                        customEnableTipBlock.invoke(data.type!!)
                    }
                    .appendImage(R.drawable.base_icon_arrow_right_blue, 2)
                    .create()
            }
        }
    }
}
