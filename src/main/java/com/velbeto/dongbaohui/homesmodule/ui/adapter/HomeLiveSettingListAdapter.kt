/*
 * Binds one relay entry per row: the cover is drawn with 8dp rounded corners, the title and a
 * labelled duration are copied into text, and each item's own isSelected flag picks the card
 * outline colour and check icon, so callers flip that flag and refresh the row.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.github.forjrking.image.loadRoundCornerImage
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.RelayInfo
import com.velbeto.dongbaohui.homesmodule.databinding.HomeILiveSettingListBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.getColor

class HomeLiveSettingListAdapter : BaseBindingQuickAdapter<RelayInfo, HomeILiveSettingListBinding>(
    HomeILiveSettingListBinding::inflate
) {
    override fun convert(
        holder: BaseBindingHolder,
        item: RelayInfo
    ) {
        holder.viewBinding.apply {
            coverIv.loadRoundCornerImage(item.liveCover, radius = SizeUtils.dp2px(8f))
            titleTv.text = item.title
            timeTv.text = "时长：" + item.videoLength
            // Both branches set colour and visibility, because a recycled row otherwise keeps the
            // look left by its previous item.
            if (item.isSelected) {
                rootLayout.strokeColor = getColor(R.color.base_ff514a)
                selectIv.visibility = View.VISIBLE
            } else {
                rootLayout.strokeColor = getColor(R.color.base_EBEBEB)
                selectIv.visibility = View.GONE
            }
        }
    }

}
