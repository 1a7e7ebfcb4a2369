/*
 * Binds a course into a list row: cover image, name, people count, a price with two decimals, and
 * two optional badges. Each badge is shown only when its text is non-empty, and is set to GONE
 * otherwise, so a recycled row never keeps a badge from a previous course.
 */
package com.velbeto.dongbaohui.minemodule.ui.adapter

import android.view.View
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.minemodule.databinding.MineIClassAllTopBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.CourseBean
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter

class MineClassAllTopAdapter :
    BaseBindingQuickAdapter<CourseBean, MineIClassAllTopBinding>(MineIClassAllTopBinding::inflate) {

    override fun convert(holder: BaseBindingHolder, item: CourseBean) {
        val viewBinding = holder.viewBinding
        viewBinding.run {
            picIv.loadImage(item.coverImg)
            titleTv.text = item.name
            countTv.text = item.peopleNum

            // Scale 2 pads the price to two decimal places, so 9.9 shows as ¥9.90.
            priceTv.text = "¥" + item.price.setScale(2)

            //专享
            if (!item.soleName.isNullOrEmpty()) {
                statusSv.visibility = View.VISIBLE
                statusSv.text = item.soleName
            } else {
                statusSv.visibility = View.GONE
            }
            //优惠
            if (!item.reductionTitle.isNullOrEmpty()) {
                discountSv.visibility = View.VISIBLE
                discountSv.text = item.reductionTitle
            } else {
                discountSv.visibility = View.GONE
            }
        }
    }

}
