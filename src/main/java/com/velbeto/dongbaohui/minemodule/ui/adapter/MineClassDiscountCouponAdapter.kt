/*
 * Binds coupon rows with the name, amount, expiry text and remark, using a condensed font for the
 * amount and a 12dp top margin on the first row. One adapter-wide status, set through setStatus
 * before binding, styles every row the same way. A status of 0 leaves the layout colours, and any
 * other value greys the texts and badges and labels the status badge.
 */
package com.velbeto.dongbaohui.minemodule.ui.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineIClassDiscountCouponBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.MineClassCoupon
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.tools.TypeFaceUtils

class MineClassDiscountCouponAdapter : BaseBindingQuickAdapter<MineClassCoupon, MineIClassDiscountCouponBinding>(MineIClassDiscountCouponBinding::inflate) {

    /**
     * Shared by all rows. 0 is the default, 1 labels coupons as used, and other non-zero values
     * label them as past.
     */
    private var status = 0;

    /**
     * Takes effect on rows bound afterwards. Rows already on screen change only when they are
     * rebound.
     */
    fun setStatus(statusTemp: Int) {
        status = statusTemp
    }

    override fun convert(holder: BaseBindingHolder, item: MineClassCoupon) {
        val viewBinding = holder.viewBinding
        val context = viewBinding.titleTv.context;
        viewBinding.run {
            priceTv.typeface = TypeFaceUtils.HarmonyOS_Sans_Condensed_Medium
            //过期，是否使用
            if (status != 0) {
                titleTv.setTextColor(ContextCompat.getColor(context, R.color.base_a3a8b1))
                timeTv.setTextColor(ContextCompat.getColor(context, R.color.base_a3a8b1))
                discountSv.setTextColor(ContextCompat.getColor(context, R.color.base_a3a8b1))
                discountSv.setSv_fillColor(ContextCompat.getColor(context, R.color.base_f8f8f8))
                priceTv.setTextColor(ContextCompat.getColor(context, R.color.base_a3a8b1))
                priceTvTips.setTextColor(ContextCompat.getColor(context, R.color.base_a3a8b1))
                statusSv.setTextColor(ContextCompat.getColor(context, R.color.base_a3a8b1))
                statusSv.setSv_fillColor(ContextCompat.getColor(context, R.color.base_f8f8f8))
                // A status of 1 shows mine_coupon_used, while a value such as 2 shows
                // mine_coupon_past.
                statusSv.text = if (status == 1) getString(R.string.mine_coupon_used) else getString(R.string.mine_coupon_past)
            }
            titleTv.text = item.name
            priceTv.text = item.price.toString()
            timeTv.text = "有效期至：" + item.termValidity
            discountSv.text = item.remark
            val params = rootView.layoutParams as RecyclerView.LayoutParams
            // The first row gets 12dp above it. Other rows are reset to 0 because rows are
            // recycled.
            if (holder.layoutPosition == 0) {
                params.topMargin = SizeUtils.dp2px(12f)
            } else {
                params.topMargin = SizeUtils.dp2px(0f)
            }
        }

    }
}
