/*
 * Renders an order-detail custom chat message: onDraw inflates a fresh layout, attaches it to the
 * chat's parent view group, then bindPhoneViewHolder fills it from a CustomHelloMessage. The
 * binder picks a timed-out or a plain header, appends one OrderDetailItemView per entry in
 * orderDetailList, and ends successful orders with a tip line. A clickable row either dials or
 * copies a phone number once the order has succeeded, or calls the top-level
 * customOrderDetailTipBlock, which is an empty lambda until something assigns it.
 */
package com.velbeto.dongbaohui.immodule.tools.customtenxun

import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SpanUtils
import com.velbeto.dongbaohui.immodule.R
import com.velbeto.dongbaohui.immodule.databinding.ImIOrderDetailBinding
import com.velbeto.dongbaohui.immodule.ui.view.OrderDetailItemView
import com.velbeto.dongbaohui.mylibrary.api.bean.CustomHelloMessage
import com.velbeto.dongbaohui.mylibrary.base.BaseApp
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

/**
 * 订单详情
 */
object OrderDetailTIMUIController {

    fun onDraw(
        // 自定义消息的父视图，需要将自定义消息内容添加到父视图中
        parent: ICustomMessageViewGroup,
        data: CustomHelloMessage?,
        position: Int,
        onItemLongClickListener: MessageLayout.OnItemLongClickListener?,
        info: MessageInfo?,
    ) {
        // A new binding on every call means the rows added below start from an empty layout and
        // never pile onto an earlier bind.
        val binding = ImIOrderDetailBinding.inflate(LayoutInflater.from(BaseApp.instance))
        parent.addMessageContentView(binding.root)
        // 填充订单数据到binding中
        bindPhoneViewHolder(binding, data)
    }

    private fun bindPhoneViewHolder(
        binding: ImIOrderDetailBinding,
        data: CustomHelloMessage?
    ) {
        // All four conditions must hold: type is exactly orderDetailView, isSucc is not true
        // (false and null both count), and timeout is non-empty and not the literal text "null".
        // Example: isSucc=false with timeout="15" gives the red timeout header, while
        // timeout="null" or isSucc=true falls through to the plain header.
        val isOvertime =
            data?.type == "orderDetailView" && data?.isSucc != true && data?.contentObj?.timeout?.isNotEmpty() == true && data?.contentObj?.timeout != "null"
        // The title stays bold and is followed by a smaller grey suffix; the true passed to
        // setFontSize makes the size sp.
        if (isOvertime) {
            //设置标题样式
            SpanUtils.with(binding.titleTv)
                .append(data?.contentObj?.title ?: "")
                .setBold()
                .append(" ")
                .append(getString(R.string.im_clue_help_timeout_tips))
                .setFontSize(10, true)
                .setForegroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.base_a3a8b1
                    )
                )
                .create()
            // The subtitle is made visible only in this branch and hidden in the other, so its
            // visibility always follows the header style.
            binding.subTitleTv.visibility = View.VISIBLE
            // timeout is known to be non-empty here, so its text is shown in red ahead of the grey
            // explanation.
            SpanUtils.with(binding.subTitleTv)
                .append(data?.contentObj?.timeout.toString())
                .setFontSize(13, true)
                .setBold()
                .setForegroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.base_ff514a
                    )
                )
                .append(" ")
                .append(getString(R.string.im_clue_help_timeout))
                .setFontSize(13, true)
                .setForegroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.base_525866
                    )
                )
                .create()
        } else {
            //设置标题样式
            SpanUtils.with(binding.titleTv)
                .append(data?.contentObj?.title ?: "")
                .setBold()
                .create()
            binding.subTitleTv.visibility = View.GONE
        }

        //信息
        data?.contentObj?.orderDetailList?.forEach {
            with(binding) {
                root.addView(OrderDetailItemView(binding.root.context).apply {
                    // Only valueClick "1" makes a row interactive; any other value, including
                    // null, shows a plain key/value pair.
                    when (it.valueClick) {
                        "1" -> {
                            if (data?.isSucc == true) {
                                // The message's mobile takes precedence over the row value; when
                                // mobile is null, the row's own value is both shown and used for
                                // the actions.
                                val actionUrl = data?.mobile ?: it.value
                                setData(
                                    it.key,
                                    actionUrl,
                                    ContextCompat.getColor(
                                        binding.root.context,
                                        R.color.base_0055ff
                                    )      //蓝色字体
                                )

                                // A tap dials only when the text passes the simple mobile-number
                                // check; any other text is shown in blue but does nothing.
                                valueTextView.setOnClickListener {
                                    if (RegexUtils.isMobileSimple(actionUrl)) {   //电话
                                        PhoneUtils.dial(actionUrl)
                                    }
                                }

                                valueTextView.setOnLongClickListener {
                                    if (RegexUtils.isMobileSimple(actionUrl)) {   //电话
                                        ClipboardUtils.copyText(actionUrl)
                                        ToastUtils.showLong(getString(R.string.base_copy_success))
                                    }
                                    // Returns true in every case, so the long press counts as
                                    // handled even when nothing was copied.
                                    true
                                }
                            } else {
                                // Before success the row depends on the type: orderDetailTimeOut
                                // replaces the value with a red not-checked notice and passes
                                // false; any other type keeps the value in blue and passes true
                                // along with a click action.
                                setData(
                                    it.key,
                                    if (data?.type == "orderDetailTimeOut") getString(
                                        R.string.im_timeout_no_check
                                    ) else it.value,
                                    ContextCompat.getColor(
                                        binding.root.context,
                                        if (data?.type == "orderDetailTimeOut") R.color.base_ff514a else R.color.base_0055ff
                                    ),
                                    data?.type != "orderDetailTimeOut"
                                ) {
                                    // The block runs only for non-timeout types; because it is a
                                    // shared top-level var, whatever was last assigned to it
                                    // handles every such row.
                                    if (data?.type != "orderDetailTimeOut") {
                                        customOrderDetailTipBlock.invoke()
                                    }
                                }
                            }
                        }
                        else -> {
                            setData(
                                it.key,
                                it.value
                            )
                        }
                    }
                })
            }
        }
        // Successful orders end with a grey, 11sp, full-width tip that is appended after all the
        // detail rows.
        if (data?.isSucc == true) {
            binding.root.addView(AppCompatTextView(binding.root.context).apply {
                setTextColor(ContextCompat.getColor(context, R.color.base_a3a8b1))
                textSize = 11f
                layoutParams = LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                )
                text = getString(R.string.im_pay_clue_show_tips)
            })
        }
    }

}
