/*
 * Binds first-level menu entries to ShapeView labels. The item's radiusCircle value picks each
 * label's corner shape, and its isSelect flag changes the label's look. isHome picks the corner
 * radius and the fill used for a selected entry.
 */
package com.velbeto.insure.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velbeto.dongbaohui.mylibrary.api.bean.InsureFirstType
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView
import com.velbeto.insure.R

//保险一级菜单
class InsureLeftAdapter(private val isHome: Boolean = true) : BaseQuickAdapter<InsureFirstType, BaseViewHolder>(R.layout.insure_item_left) {

    override fun convert(holder: BaseViewHolder, item: InsureFirstType) {
        val tv = holder.getView<ShapeView>(R.id.name_tv)
        tv.text = item.name
        holder.getView<TextView>(R.id.name_tv).isSelected = item.isSelect
        // Home menus use a radius of 8, other menus 6.
        val radius = if (isHome) 8f else 6f
        // radiusCircle 1 rounds the top-right corner, 2 rounds the bottom-right corner, and any
        // other value gives square corners; every case fills with base_f8f8f8.
        when (item.radiusCircle) {
            1 -> {
                tv.setCornerRadius(radius)
                tv.setCornerPosition(ShapeView.TOP_RIGHT)
                tv.setSv_fillColor(ContextCompat.getColor(context,R.color.base_f8f8f8))
            }
            2 -> {
                tv.setCornerRadius(radius)
                tv.setCornerPosition(ShapeView.BOTTOM_RIGHT)
                tv.setSv_fillColor(ContextCompat.getColor(context,R.color.base_f8f8f8))
            }
            else -> {
                tv.setCornerRadius(0f)
                tv.setSv_fillColor(ContextCompat.getColor(context,R.color.base_f8f8f8))
            }
        }
        // Selection is applied after the shape, so it overrides it: text goes bold, the corner
        // position is reset to 0, and the fill becomes transparent on home or base_f2f2f2
        // elsewhere.
        if (item.isSelect) {
            tv.paint.isFakeBoldText = true
            tv.setCornerPosition(0)
            tv.setSv_fillColor(ContextCompat.getColor(context,if (isHome) R.color.base_transparent else R.color.base_f2f2f2))
        } else {
            tv.paint.isFakeBoldText = false
        }
    }
}
