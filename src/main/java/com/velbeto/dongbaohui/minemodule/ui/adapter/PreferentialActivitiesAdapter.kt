/*
 * Binds each MineClassCoupon into a coupon card. It shows the title, remark and expiry text,
 * builds a price with a smaller currency sign, and mirrors selectFlag onto the select icon. The
 * bottom margin is adjusted according to the row's position.
 */
package com.velbeto.dongbaohui.minemodule.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.velbeto.dongbaohui.minemodule.databinding.MineIPreferentialActivitiesBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.MineClassCoupon
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter
import com.velbeto.dongbaohui.mylibrary.tools.TypeFaceUtils

class PreferentialActivitiesAdapter : BaseBindingQuickAdapter<MineClassCoupon, MineIPreferentialActivitiesBinding>(MineIPreferentialActivitiesBinding::inflate) {
    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: MineClassCoupon) {
        val viewBinding = holder.viewBinding as MineIPreferentialActivitiesBinding
        viewBinding.atvTitle.text = item.name
        // Builds two bold spans: the currency sign at size 24 and the price at size 32, so the
        // amount stands out over its sign.
        SpanUtils.with(viewBinding.atvMoney)
            .append("￥")
            .setFontSize(24, true)
            .setBold()
            .append(item.price.toString())
            .setFontSize(32, true)
            .setBold()
            .create()
        // The typeface is set after the spans are built; the bold spans still apply on top of it.
        viewBinding.atvMoney.typeface = TypeFaceUtils.HarmonyOS_Sans_Condensed_Medium
        viewBinding.atvRemark.text = item.remark
        viewBinding.atvDate.text = "有效期至：${item.termValidity}"
        // The state is set on every bind, so a recycled row never keeps another coupon's
        // selection.
        viewBinding.selectIv.isSelected = item.selectFlag


        // The cast assumes clRoot is the item root attached directly to a RecyclerView; the margin
        // is changed on this params object in place.
        val params = viewBinding.clRoot.layoutParams as RecyclerView.LayoutParams


        // With 5 coupons, only the holder at absolute position 5 gets the 12dp bottom margin.
        // Every other position goes to the else branch.
        if (data.size == holder.absoluteAdapterPosition) {
            params.bottomMargin = SizeUtils.dp2px(12f)

        } else {
            // The margin is reset explicitly because a recycled holder may still carry 12dp from a
            // previous bind.
            params.bottomMargin = SizeUtils.dp2px(0f)

        }


    }
}
