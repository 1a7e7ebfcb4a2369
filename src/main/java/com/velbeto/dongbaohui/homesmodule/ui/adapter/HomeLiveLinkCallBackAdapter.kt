/*
 * Binds a live-list row: it loads the cover with 8dp rounded corners, copies title, time,
 * relayNums and activitySource into their text views, and shows the action view only when
 * buttonDisplay equals 1.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.github.forjrking.image.loadRoundCornerImage
import com.velbeto.dongbaohui.homesmodule.bean.HomeLiveListBean
import com.velbeto.dongbaohui.homesmodule.databinding.HomeILiveLinkCallbackBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter

class HomeLiveLinkCallBackAdapter :
    BaseBindingQuickAdapter<HomeLiveListBean, HomeILiveLinkCallbackBinding>(
        HomeILiveLinkCallbackBinding::inflate
    ) {

    override fun convert(holder: BaseBindingHolder, item: HomeLiveListBean) {
        holder.viewBinding.apply {
            coverIv.loadRoundCornerImage(
                item.cover,
                SizeUtils.dp2px(8f)
            )
            titleTv.text = item.title
            timeTv.text = item.time
            countTv.text = item.relayNums
            activityLiveTv.text = item.activitySource


            // Any other value hides the view with INVISIBLE, not GONE, so it keeps its space and
            // the row layout does not shift. Both branches set visibility, so a reused row does
            // not keep the previous item's state.
            if (item.buttonDisplay == 1) {
                actionSv.visibility = View.VISIBLE
            } else {
                actionSv.visibility = View.INVISIBLE
            }
        }
    }

}
