/*
 * Binds each system notice bean to a row by copying its time and content strings into the row's
 * two text views.
 */
package com.velbeto.dongbaohui.immodule.ui.adapter

import com.velbeto.dongbaohui.immodule.databinding.ImISystemNoticeBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.SystemNoticeBean
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter

class SystemNoticeAdapter :
    BaseBindingQuickAdapter<SystemNoticeBean, ImISystemNoticeBinding>(ImISystemNoticeBinding::inflate) {
    override fun convert(
        holder: BaseBindingHolder,
        item: SystemNoticeBean
    ) {
        // Both texts are set on every bind, so a reused row never keeps text from an earlier item.
        holder.viewBinding.tvTime.text = item.time
        holder.viewBinding.tvContent.text = item.content
    }
}
