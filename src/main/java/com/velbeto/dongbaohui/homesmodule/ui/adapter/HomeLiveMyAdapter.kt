/*
 * Binds rows of the user's own live items: it loads the cover with 8dp rounded corners, copies
 * title and time as text, and switches the edit label between two looks depending on eventStatus.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import com.blankj.utilcode.util.SizeUtils
import com.github.forjrking.image.loadRoundCornerImage
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.HomeLiveListBean
import com.velbeto.dongbaohui.homesmodule.databinding.HomeILiveMyBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.getColor

class HomeLiveMyAdapter :
    BaseBindingQuickAdapter<HomeLiveListBean, HomeILiveMyBinding>(HomeILiveMyBinding::inflate) {

    override fun convert(holder: BaseBindingHolder, item: HomeLiveListBean) {
        holder.viewBinding.apply {
            coverIv.loadRoundCornerImage(
                item.cover,
                SizeUtils.dp2px(8f)
            )
            titleTv.text = item.title
            timeTv.text = item.time
            // Only eventStatus 4 selects the grey base_a3a8b1 text and the disabled edit icon.
            // Every other value, including unknown ones, gets the dark base_111e36 text and the
            // normal icon.
            if (item.eventStatus == 4) {
                editLiveTv.setTextColor(getColor(R.color.base_a3a8b1))
                // The icon goes in the start slot, which is the left side in left-to-right layouts
                // and the right side in right-to-left ones. The zeros clear the top, end and
                // bottom drawables.
                editLiveTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.home_live_edit_disable_icon,
                    0,
                    0,
                    0
                )
            } else {
                // Both branches set the colour and the icon, so a reused row that last showed
                // status 4 is restored when it is bound to an item with another status.
                editLiveTv.setTextColor(getColor(R.color.base_111e36))
                editLiveTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.home_live_edit_icon,
                    0,
                    0,
                    0
                )

            }

        }
    }

}
