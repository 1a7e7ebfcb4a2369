/*
 * Shows one comparison group's products as fixed-width cards, with a versus icon as the line view,
 * and lets the user toggle each product in or out of the comparison. A click flips the product's
 * select flag, records the change in InsureCache, posts CommonEvent code 5 with the product code
 * and rebinds only that card. Adding can be refused with a toast; removing is never refused.
 */
package com.velbeto.insure.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.velbeto.common.helper.InsureDataHelper
import com.velbeto.common.manager.InsureCache
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData
import com.velbeto.dongbaohui.mylibrary.base.BaseLinearAdapter
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import com.velbeto.insure.R
import org.greenrobot.eventbus.EventBus

class ComparePKAdapter(val list: List<ProductData>?) : BaseLinearAdapter() {

    override fun getItemCount(): Int = list.getSize()

    override fun getItemView(context: Context): View {
        val view = context.createView(R.layout.item_pk_history)
        // Card width is 0.386 of the screen width, truncated: a 1080 px screen gives 416 px.
        val width = (0.386 * ConstantCache.screenWidth()).toInt()
        view.layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }

    override fun onBindViewHolder(vh: VH, position: Int) {
        val bean = list.getBean(position)
        // An empty code is used when bean is null; the cache calls that take it run only when bean
        // is non-null.
        val code = bean?.productCode ?: ""
        ItemPKHistoryHolder(vh.itemView).init(object : OnItemPKHistoryListener {

            override fun productName(): String? = bean?.shortName

            override fun companyName() = bean?.companyShortName

            override val des get() = bean?.secondTypeName

            override fun isSelected() = bean?.select ?: false

            override fun clickItem(v: View) {
                if (bean != null) {
                    val select = !isSelected()
                    if (select) {
                        // Checks run in this order and only the first failing one shows its toast:
                        // three or more already selected, a different type, then the same product
                        // already compared. Only when all three pass is the product selected and
                        // added.
                        when {
                            InsureDataHelper.selectCount() >= 3 -> {
                                ToastUtils.showShort(getString(R.string.insure_select_product_over))
                            }
                            !InsureDataHelper.sameType(bean) -> {
                                ToastUtils.showShort(getString(R.string.string_insure_tip10))
                            }
                            InsureDataHelper.sameProduct(bean) -> {
                                ToastUtils.showShort(getString(R.string.string_insure_tip13))
                            }
                            else -> {
                                bean.select = select
                                InsureCache.build().fromPKAdd(code, bean)
                                noticeItemEvent(bean, position)
                            }
                        }
                    } else {
                        // Deselecting has no checks: the flag is cleared and the product is
                        // removed from the cache.
                        bean.select = select
                        InsureCache.build().fromPKRemove(code, bean)
                        noticeItemEvent(bean, position)
                    }
                }
            }
        })
    }

    /**
     * Sends event code 5 with the product code to EventBus subscribers, then rebinds only this
     * position so its selected state redraws.
     */
    fun noticeItemEvent(bean: ProductData?, position: Int) {
        EventBus.getDefault().post(CommonEvent(5, bean?.productCode))
        notifyItemChanged(position)
    }

    /**
     * Supplies the base adapter's line view: an ImageView showing icon_compare_vs, sized to wrap
     * content.
     */
    override fun createLine(context: Context) = ImageView(context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setImageResource(R.drawable.icon_compare_vs)
    }
}
