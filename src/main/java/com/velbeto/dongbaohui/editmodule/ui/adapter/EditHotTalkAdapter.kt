/*
 * Shows each hot topic as a list row by writing the entity's name into the row's binding, which
 * the base adapter creates through the inflate reference passed to it.
 */
package com.velbeto.dongbaohui.editmodule.ui.adapter

import com.velbeto.dongbaohui.editmodule.databinding.EditIHotTalkAdapterBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.HotTalkEntity
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter

/**
 * @Description: 热门话题
 * 发布帖子界面
 */
 class EditHotTalkAdapter: BaseBindingQuickAdapter<HotTalkEntity, EditIHotTalkAdapterBinding>(
    EditIHotTalkAdapterBinding::inflate) {
    override fun convert(holder: BaseBindingHolder, item: HotTalkEntity) {
        with(holder.viewBinding) {
            hotTopicSv.text = item.name
        }
    }
}
