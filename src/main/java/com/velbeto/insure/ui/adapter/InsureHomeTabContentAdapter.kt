/*
 * Renders tab labels from ProductType items. The isSelect flag alone drives three things on each
 * tab: the TextView's selected state, whether tab_iv is visible, and fake-bold text.
 */
package com.velbeto.insure.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductType
import com.velbeto.insure.R

class InsureHomeTabContentAdapter : BaseQuickAdapter<ProductType, BaseViewHolder>(R.layout.insure_i_top_content) {

    override fun convert(holder: BaseViewHolder, item: ProductType) {
        holder.setText(R.id.tab_tv, item.name)
        holder.getView<TextView>(R.id.tab_tv).isSelected = item.isSelect
        holder.setVisible(R.id.tab_iv,item.isSelect)
        holder.getView<TextView>(R.id.tab_tv).paint.isFakeBoldText = item.isSelect
    }

}
