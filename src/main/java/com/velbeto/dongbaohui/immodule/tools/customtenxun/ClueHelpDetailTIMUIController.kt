/*
 * Renders a clue-help detail custom message. onDraw inflates a new binding, attaches its root to
 * the message container and passes it to bindPhoneViewHolder. That method first builds a styled
 * title with SpanUtils. It then appends one OrderDetailItemView per orderDetailList entry to the
 * binding root, and finally a grey footer tip. Rows and footer are added after any children
 * already in the layout, in list order.
 */
package com.velbeto.dongbaohui.immodule.tools.customtenxun

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.velbeto.dongbaohui.immodule.R
import com.velbeto.dongbaohui.immodule.databinding.ImIClueHelpDetailBinding
import com.velbeto.dongbaohui.immodule.ui.view.OrderDetailItemView
import com.velbeto.dongbaohui.mylibrary.api.bean.CustomHelloMessage
import com.velbeto.dongbaohui.mylibrary.base.BaseApp
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

object ClueHelpDetailTIMUIController {

    fun onDraw(
        parent: ICustomMessageViewGroup,
        data: CustomHelloMessage?,
        position: Int,
        onItemLongClickListener: MessageLayout.OnItemLongClickListener?,
        info: MessageInfo?
    ) {
        val binding = ImIClueHelpDetailBinding.inflate(LayoutInflater.from(BaseApp.instance))
        parent.addMessageContentView(binding.root)
        bindPhoneViewHolder(binding, data)
    }

    private fun bindPhoneViewHolder(binding: ImIClueHelpDetailBinding, data: CustomHelloMessage?) {
        // Each setter styles the span appended just before it. The result is a bold title, a grey
        // 10sp timeout tip, then a new line with a red bold 13sp time and a grey 13sp timeout
        // label. The true flag marks the sizes as sp. The time text is a literal, not read from
        // data.
        SpanUtils.with(binding.titleTv)
            .append(getString(R.string.im_clue_help_title)).setBold()
            .append(" ")
            .append(getString(R.string.im_clue_help_timeout_tips)).setFontSize(10, true)
            .setForegroundColor(ContextCompat.getColor(binding.root.context, R.color.base_a3a8b1))
            .append("\n 2022.04.12 14:38").setFontSize(13, true).setBold()
            .setForegroundColor(ContextCompat.getColor(binding.root.context, R.color.base_ff514a))
            .append(" ").append(getString(R.string.im_clue_help_timeout)).setFontSize(13, true)
            .setForegroundColor(ContextCompat.getColor(binding.root.context, R.color.base_525866))
            .create()
        // A null message, contentObj or list adds no rows, but the footer below is still added.
        data?.contentObj?.orderDetailList?.forEach { remark ->
            binding.root.addView(
                OrderDetailItemView(binding.root.context).apply {
                    // Only valueClick exactly "1" gives a value shown in blue with a click block.
                    // Any other value gives a plain key and value row.
                    if (remark.valueClick == "1") {
                        // data is non-null here because the list was reached through data?. When
                        // isSucc is true, tapping the value does nothing, and a long press copies
                        // it.
                        if (data.isSucc) {
                            setData(
                                remark.key,
                                remark.value,
                                ContextCompat.getColor(binding.root.context, R.color.base_0055ff)
                            ) {
                            }
                            this.valueTextView.setOnLongClickListener {
                                ClipboardUtils.copyText(this.valueTextView.text)
                                ToastUtils.showLong(getString(R.string.base_copy_success))
                                // Returning true consumes the long press.
                                true
                            }
                        } else {
                            // When isSucc is false, tapping the blue value runs
                            // customOrderDetailTipBlock instead.
                            setData(
                                remark.key,
                                remark.value,
                                ContextCompat.getColor(binding.root.context, R.color.base_0055ff)
                            ) {
                                customOrderDetailTipBlock.invoke()
                            }
                        }
                    } else {
                        setData(remark.key, remark.value)
                    }
                }
            )
        }
        // The footer is added on every draw, after all rows, even when there are no rows.
        binding.root.addView(
            AppCompatTextView(binding.root.context).also {
                it.setTextColor(ContextCompat.getColor(it.context, R.color.base_a3a8b1))
                it.textSize = 11f
                // MATCH_PARENT width lets the tip span the full row.
                it.layoutParams =  LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                it.setText(getString(R.string.im_pay_clue_show_tips))
            },
        )
    }

}
