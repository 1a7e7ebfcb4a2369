/*
 * Binds topic items into home_i_insure_header_tool_more_layout: the title goes into guide_name_tv
 * and the image URL is loaded into guide_iv, with base_default_1_1 as the placeholder.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.mylibrary.api.bean.HomeInsureTopicBean

class HomeInsureToolMoreAdapter :
    BaseQuickAdapter<HomeInsureTopicBean, BaseViewHolder>(R.layout.home_i_insure_header_tool_more_layout) {
    override fun convert(holder: BaseViewHolder, item: HomeInsureTopicBean) {
        holder.setText(R.id.guide_name_tv, item.title)
        // Unlike HomeInsureTopAdapter, which uses this same layout, the image here is loaded
        // without rounded corners.
        holder.getView<ImageView>(R.id.guide_iv)
            .loadImage(item.img, placeHolderResId = R.drawable.base_default_1_1)
    }
}
