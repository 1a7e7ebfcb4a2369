/*
 * Builds the rows of the publish pop-up from each item's icon resource and name. A divider appears
 * under every row except the last.
 */
package com.velbeto.dongbaohui.editmodule.ui.adapter

import android.view.View
import com.velbeto.dongbaohui.editmodule.bean.PublishEditBean
import com.velbeto.dongbaohui.editmodule.databinding.EditItemPublishPopLayoutBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter

class PublishEditAdapter :
    BaseBindingQuickAdapter<PublishEditBean, EditItemPublishPopLayoutBinding>(EditItemPublishPopLayoutBinding::inflate) {
    override fun convert(
        holder: com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter.BaseBindingHolder,
        item: PublishEditBean
    ) {
        with(holder.viewBinding) {
            ivHead.setImageResource(item.drawable)
            tvName.text = item.name

            // 最后一项不显示分隔线
            if (data.size-1== holder.absoluteAdapterPosition){
                view.visibility=View.INVISIBLE
            }else{
                view.visibility=View.VISIBLE
            }
        }
    }
}
