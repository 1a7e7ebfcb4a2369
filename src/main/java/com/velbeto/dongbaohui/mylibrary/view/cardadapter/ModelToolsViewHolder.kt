/*
 * Shows one image scaled to a fixed aspect ratio, its width taken as the app screen width minus
 * 40dp.
 */
package com.velbeto.dongbaohui.mylibrary.view.cardadapter

import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabIModelToolsBinding

class ModelToolsViewHolder(val binding: BaseTabIModelToolsBinding, val item: CardBean) :
    CardBaseViewHolder {

    /**
     * Read once when the holder is constructed, so later changes to the screen width are not
     * picked up.
     */
    private val screenWidth = ScreenUtils.getAppScreenWidth()
    private val picWidth = screenWidth - SizeUtils.dp2px(40f)
    override fun updateViewData() {
        binding.adIv.loadImage(item.pic?.pictureUrl)

        val layoutParams = binding.adIv.layoutParams
        // Keeps a 335:86 width-to-height ratio; for example, a 1080px screen at density 3 gives
        // 1080 - 120 = 960, and 960 * 86 / 335 truncates to 246px.
        layoutParams.height = picWidth * 86 / 335
        binding.adIv.layoutParams = layoutParams
    }
}
