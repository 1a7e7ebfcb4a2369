/*
 * Binds live list entries into rows showing cover, title and time, with a divider between rows and
 * an action button whose label comes from one mode held by the whole adapter.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import android.view.View
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.HomeLiveListBean
import com.velbeto.dongbaohui.homesmodule.databinding.HomeILiveShareStartBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.getString

class HomeLiveShareStartAdapter : BaseBindingQuickAdapter<HomeLiveListBean, HomeILiveShareStartBinding>(
    HomeILiveShareStartBinding::inflate
){

    /**
     * Mode shared by all rows: 0 shows the share label, any other value the start label.
     * setActionType only stores it, so rows already bound keep their old label until refreshed.
     */
    private var actionType = 0;

    fun setActionType(actionTypeTemp: Int) {
        actionType = actionTypeTemp;
    }

    override fun convert(
        holder: BaseBindingHolder,
        item: HomeLiveListBean
    ) {
        holder.viewBinding.apply {
            coverIv.loadImage(item.cover)
            titleTv.text = item.title
            timeTv.text = item.time

            // Hides the divider under the last row only: with 3 items, position 2 equals data.size
            // - 1, so its line is gone.
            if (data.size - 1 == holder.absoluteAdapterPosition) {
                line.visibility = View.GONE
            } else {
                line.visibility = View.VISIBLE
            }

            if (actionType == 0) {
                actionSv.setText(getString(R.string.home_live_share))
            } else {
                actionSv.setText(getString(R.string.home_live_start))
            }

        }
    }

}
