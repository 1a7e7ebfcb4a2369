/*
 * Binds each HomeMenuBean to the grid item layout, showing its name as the label with a drawable
 * resolved from its id drawn above it.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.HomeMenuBean

/**
 * 首页菜单适配器
 */
class HomeMenuAdapter : BaseQuickAdapter<HomeMenuBean, BaseViewHolder>(R.layout.home_i_menu_grid_item) {

    override fun convert(holder: BaseViewHolder, item: HomeMenuBean) = holder.run {
        val textView = getView<TextView>(R.id.home_menu_item_tv)
        textView.text = item.name
        // The item's id is used as a drawable resource id, so it must name an existing drawable;
        // putting it in the top slot stacks the icon over the text, sized to its intrinsic bounds.
        textView.setCompoundDrawablesWithIntrinsicBounds(
            null,
            ContextCompat.getDrawable(context, item.id),
            null,
            null
        )
    }

}
