/*
 * Binds each CommunityHotBean to one row of the layout given at construction. The avatar loads
 * into pic_community, with base_default_4_3 as the placeholder. talkCount and name fill two text
 * views.
 */
package com.velbeto.dongbaohui.recommendmodule.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.recommendmodule.R
import com.velbeto.dongbaohui.recommendmodule.bean.CommunityHotBean

/**
 * @describe 热门社区
 */
class CommunityHotAdapter(layoutResId: Int) :
    BaseQuickAdapter<CommunityHotBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: CommunityHotBean) {
        helper.getView<ImageView>(R.id.pic_community)
            .loadImage(item.avatarUrl, R.drawable.base_default_4_3)
        // Both texts are set on every bind, so a recycled row never shows the previous item's
        // values.
        helper.setText(R.id.text_community_content, item.talkCount)
            .setText(R.id.text_community, item.name)

    }
}
