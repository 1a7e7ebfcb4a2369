/*
 * Binds one insurance-type chip in a horizontal list. The item's name and selected flag set the
 * text, the selected state and the bold weight. The item's position sets the side margins: the
 * first item gets 20dp on the left and the others 12dp, and the last item gets 20dp on the right.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import android.graphics.Typeface
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.velbeto.dongbaohui.homesmodule.bean.UnderstandInsureItemBean
import com.velbeto.dongbaohui.homesmodule.databinding.HomeIUnderstandInsureTypeBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter

class UnderstandInsureTypeAdapter : BaseBindingQuickAdapter<UnderstandInsureItemBean, HomeIUnderstandInsureTypeBinding>(HomeIUnderstandInsureTypeBinding::inflate) {

    override fun convert(holder: BaseBindingHolder, item: UnderstandInsureItemBean) {
        with(holder.viewBinding) {
            atvType.text = item.name
            atvType.isSelected = item.selected
            if (item.selected) {
                atvType.typeface = Typeface.DEFAULT_BOLD
            } else {
                atvType.typeface = Typeface.DEFAULT
            }
            // The margins are changed on the existing params object. Each branch sets both the
            // wide and the narrow value, because a recycled holder may still carry the margins
            // from an earlier position.
            val layoutParams = (atvType.layoutParams as RecyclerView.LayoutParams)
            if (data.size - 1 == holder.absoluteAdapterPosition) {
                layoutParams.rightMargin = SizeUtils.dp2px(20f)
            } else {
                layoutParams.rightMargin = SizeUtils.dp2px(0f)
            }
            if (holder.absoluteAdapterPosition == 0) {
                layoutParams.leftMargin = SizeUtils.dp2px(20f)
            } else {
                layoutParams.leftMargin = SizeUtils.dp2px(12f)
            }
        }
    }
}
