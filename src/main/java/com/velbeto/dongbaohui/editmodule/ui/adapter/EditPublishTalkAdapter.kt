/*
 * Binds each talk entry to a row, using its name as the title and its resource title as the
 * content, and loading its avatar as a circle. The content and the avatar are shown only when a
 * resource title exists.
 */
package com.velbeto.dongbaohui.editmodule.ui.adapter

import android.view.View
import com.github.forjrking.image.loadCircleImage
import com.velbeto.dongbaohui.editmodule.databinding.EditITalkAdapterBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.EditTalkBean
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter

 class EditPublishTalkAdapter: BaseBindingQuickAdapter<EditTalkBean, EditITalkAdapterBinding>(
    EditITalkAdapterBinding::inflate) {
    override fun convert(holder: BaseBindingHolder, item: EditTalkBean) {
        with(holder.viewBinding) {
            titleTv.text = item.name
            contentTv.text = item.resourceTitle
            avatarIv.loadCircleImage(item.avatarUrl)

            // 没有资源标题时隐藏内容和头像
            if (item.resourceTitle.isNullOrEmpty()) {
                contentTv.visibility = View.GONE
                avatarIv.visibility = View.GONE
            } else {
                contentTv.visibility = View.VISIBLE
                avatarIv.visibility = View.VISIBLE
            }
        }
    }
}
