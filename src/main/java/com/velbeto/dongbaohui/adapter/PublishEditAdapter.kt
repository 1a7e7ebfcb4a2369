/*
 * Binds each PublishEditBean to one row of item_edit_dialog_layout, showing its drawable resource
 * in iv_head and its name in tv_name.
 */
package com.velbeto.dongbaohui.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velbeto.dongbaohui.R
import com.velbeto.dongbaohui.editmodule.bean.PublishEditBean

class PublishEditAdapter : BaseQuickAdapter<PublishEditBean, BaseViewHolder>(R.layout.item_edit_dialog_layout) {
    /**
     * Called once per bound row; both views are overwritten on every call, so recycled rows never
     * keep a previous item's icon or text.
     */
    override fun convert(holder: BaseViewHolder, item: PublishEditBean) {
        holder.getView<AppCompatImageView>(R.id.iv_head).setImageResource(item.drawable)
        holder.getView<AppCompatTextView>(R.id.tv_name).text = item.name
    }
}
