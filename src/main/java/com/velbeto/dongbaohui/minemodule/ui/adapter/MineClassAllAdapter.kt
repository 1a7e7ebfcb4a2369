/*
 * Binds CourseBean items into course cards that show the cover, name, participant count and price,
 * plus optional status and discount badges. The adapter starts with no data. Each bind also sets
 * the card's top margin from its layout position, so every visible field is written again whenever
 * a view is reused.
 */
package com.velbeto.dongbaohui.minemodule.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.minemodule.databinding.MineIClassAllBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.CourseBean
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter

class MineClassAllAdapter : BaseBindingQuickAdapter<CourseBean, MineIClassAllBinding>(
    { layoutInflater, parent, attachToParent ->
        MineIClassAllBinding.inflate(layoutInflater, parent, attachToParent)
    }, 0, null) {


    override fun convert(
        holder: BaseBindingHolder, item: CourseBean
    ) {
        val viewBinding = holder.viewBinding
        viewBinding.picIv.loadImage(item.coverImg)
        viewBinding.titleTv.text = item.name
        viewBinding.countTv.text = item.peopleNum
        // The price is shown with two decimals; for example, a price of 9.5 is displayed as ¥9.50.
        viewBinding.priceTv.text = "¥${item.price.setScale(2)}"
        val layoutParams = viewBinding.rootView.layoutParams as RecyclerView.LayoutParams
        // Only the first row (positions 0 and 1) gets a top margin
        if (holder.layoutPosition == 0 || holder.layoutPosition == 1) {
            layoutParams.topMargin = SizeUtils.dp2px(12f)
        } else {
            // The zero margin has to be set here because a view reused from position 0 or 1 would
            // otherwise keep its 12dp top margin.
            layoutParams.topMargin = SizeUtils.dp2px(0f)
        }
        // Each badge is hidden when its text is null or empty and shown otherwise, so a reused
        // card never keeps a badge from an earlier course.
        if (!item.soleName.isNullOrEmpty()) {
            viewBinding.statusSv.visibility = View.VISIBLE
            viewBinding.statusSv.text = item.soleName
        } else {
            viewBinding.statusSv.visibility = View.GONE
        }
        if (!item.reductionTitle.isNullOrEmpty()) {
            viewBinding.discountSv.visibility = View.VISIBLE
            viewBinding.discountSv.text = item.reductionTitle
        } else {
            viewBinding.discountSv.visibility = View.GONE
        }
    }
}
