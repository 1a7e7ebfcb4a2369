/*
 * Binds purchased-course rows with a cover, a name and an optional exclusive badge, and sets each
 * row's bottom margin from its position.
 */
package com.velbeto.dongbaohui.minemodule.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.minemodule.databinding.MineIClassBuyBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.CourseBean
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter

class MineClassBuyAdapter :
    BaseBindingQuickAdapter<CourseBean, MineIClassBuyBinding>(MineIClassBuyBinding::inflate) {

    override fun convert(holder: BaseBindingHolder, item: CourseBean) {
        val viewBinding = holder.viewBinding
        viewBinding.run {
            picIv.loadImage(item.coverImg)
            titleTv.text = item.name
            val params = rootView.layoutParams as RecyclerView.LayoutParams
            // Only the last row gets 20dp below it, so with 5 items, position 4 gets 20dp. Every
            // other row is set back to 0 because a recycled row may still carry the 20dp from an
            // earlier bind.
            if (holder.layoutPosition == data.size - 1) {
                params.bottomMargin = SizeUtils.dp2px(20f)
            } else {
                params.bottomMargin = SizeUtils.dp2px(0f)
            }

            //专享
            if (!item.soleName.isNullOrEmpty()) {
                statusSv.visibility = View.VISIBLE
                statusSv.text = item.soleName
            } else {
                statusSv.visibility = View.GONE
            }
        }
    }
}
