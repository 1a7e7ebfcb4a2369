/*
 * Binds each MineOrderBean into an order row. It loads the course cover image, fills the name and
 * time, and shows the pay amount fixed to two decimals. The price and its label get a medium
 * typeface, and the numeric payStatus becomes a status label.
 */
package com.velbeto.dongbaohui.minemodule.ui.adapter

import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.minemodule.databinding.MineIClassOrderBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.MineOrderBean
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter
import com.velbeto.dongbaohui.mylibrary.tools.TypeFaceUtils
import java.math.RoundingMode

class MineOrderAdapter : BaseBindingQuickAdapter<MineOrderBean, MineIClassOrderBinding>(MineIClassOrderBinding::inflate) {
    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: MineOrderBean) {
        // The cast relies on the base adapter inflating MineIClassOrderBinding through the
        // constructor argument; any other binding type here would throw ClassCastException.
        val viewBinding = holder.viewBinding as MineIClassOrderBinding
        viewBinding.picIv.loadImage(item.courseCoverImg)
        viewBinding.titleTv.text = item.courseName
        viewBinding.timeTv.text = item.time
        // setScale(2) rounds half up to two decimals; 12.5 shows as "12.50".
        viewBinding.priceTv.text = item.payAmount.setScale(2, RoundingMode.HALF_UP).toString()
        viewBinding.priceTv.typeface = TypeFaceUtils.HarmonyOS_Sans_Medium
        viewBinding.priceLabelTv.typeface = TypeFaceUtils.HarmonyOS_Sans_Medium
        // Only the codes 10, 20, 30, 40 and 70 have their own labels. Any other value, such as 50
        // or 0, falls to the else label instead of failing.
        viewBinding.statusTv.text = when (item.payStatus) {
            10 -> "未支付"
            20 -> "支付中"
            30 -> "已完成"
            40 -> "支付失败"
            70 -> "系统取消"
            else -> "未知"
        }
    }
}
