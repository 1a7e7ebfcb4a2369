/*
 * Binds each small menu entry to its item view, setting its name as the text and its drawable
 * resource id as the image.
 */
package com.velbeto.dongbaohui.recommendmodule.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velbeto.dongbaohui.recommendmodule.R
import com.velbeto.dongbaohui.recommendmodule.bean.RecommendMenuBean

/**
 * @describe 首页顶部小菜单: each entry shows its icon above its name
 */
class RecommendSmallMenuAdapter :
    BaseQuickAdapter<RecommendMenuBean, BaseViewHolder>(R.layout.recommend_i_menu_item) {
    override fun convert(holder: BaseViewHolder, item: RecommendMenuBean) {
        holder.setText(R.id.tv_name, item.name)
            .setImageResource(R.id.iv_img, item.drawable)
    }
}
