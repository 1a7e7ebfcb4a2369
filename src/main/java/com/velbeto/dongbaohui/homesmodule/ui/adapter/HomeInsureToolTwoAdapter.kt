/*
 * Binds topic items the same way as HomeInsureToolMoreAdapter, with the title in guide_name_tv and
 * the image loaded into guide_iv behind the base_default_1_1 placeholder, but it inflates
 * home_i_insure_header_tool_two_layout instead.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.mylibrary.api.bean.HomeInsureTopicBean

class HomeInsureToolTwoAdapter :
    BaseQuickAdapter<HomeInsureTopicBean, BaseViewHolder>(R.layout.home_i_insure_header_tool_two_layout) {
    override fun convert(holder: BaseViewHolder, item: HomeInsureTopicBean) {
        holder.setText(R.id.guide_name_tv, item.title)
        holder.getView<ImageView>(R.id.guide_iv)
            .loadImage(item.img, placeHolderResId = R.drawable.base_default_1_1)
    }
}
