/*
 * Binds topic items into the same layout that HomeInsureToolMoreAdapter uses, but loads the image
 * with all four corners rounded and shows base_default_3_1 instead of base_default_1_1 while it
 * loads.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.forjrking.image.core.ImageOptions
import com.github.forjrking.image.loadRoundCornerImage
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.mylibrary.api.bean.HomeInsureTopicBean

class HomeInsureTopAdapter :
    BaseQuickAdapter<HomeInsureTopicBean, BaseViewHolder>(R.layout.home_i_insure_header_tool_more_layout) {
    override fun convert(holder: BaseViewHolder, item: HomeInsureTopicBean) {
        holder.setText(R.id.guide_name_tv, item.title)
        holder.getView<ImageView>(R.id.guide_iv)
            .loadRoundCornerImage(
                item.img,
                SizeUtils.dp2px(8f),
                ImageOptions.CornerType.ALL,
                placeholder = R.drawable.base_default_3_1
            )
    }
}
