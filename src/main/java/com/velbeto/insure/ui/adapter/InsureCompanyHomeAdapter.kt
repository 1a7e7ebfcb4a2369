/*
 * Lists product groups for a company home screen, one row per TypeProductList. Each row is bound
 * through CompanyHomeItemHolder with an anonymous listener. The listener reads the list entry at
 * its position whenever asked, and uses it for the type label, the nested
 * InsureProductGroupAdapter and the product count that drives the more link.
 */
package com.velbeto.insure.ui.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup

import com.velbeto.common.helper.InsureDataHelper
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.TypeProductList
import com.velbeto.dongbaohui.mylibrary.base.BaseLinearAdapter
import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.insure.R

import org.greenrobot.eventbus.EventBus

class InsureCompanyHomeAdapter(
    val title: String, val list: List<TypeProductList>,
) : BaseNewRecyclerAdapter() {

    override fun getChildView(parent: ViewGroup, viewType: Int): View {
        return parent.createView(R.layout.item_insure_company_home)
    }

    override fun bindingViewHolder(vh: VH, itemViewType: Int, position: Int) {
        CompanyHomeItemHolder(vh.itemView).init(object : OnCompanyGroupItemListener {

            override val type: SpannableStringBuilder
                get() = InsureDataHelper.getTypeText(list.getBean(position))

            // Text and color both follow isShowMore, so the link always pairs one of the two
            // strings with its matching color.
            override fun moreText(): String {
                return if (isShowMore()) getString(R.string.string_insure_seek)
                else getString(R.string.string_insure_tip9)
            }

            override fun moreColor(): Int {
                return if (isShowMore()) Color.parseColor("#0055FF")
                else Color.parseColor("#ACB1BE")
            }

            // The link is active only above three products: a count of 4 gives true, while 3, a
            // null count or a missing bean gives false.
            override fun isShowMore(): Boolean {
                return (list.getBean(position)?.count ?: 0) > 3
            }

            override val adapter: BaseLinearAdapter
                get() {
                    // A new nested adapter is created each time this property is read. A missing
                    // bean passes a null product list.
                    return InsureProductGroupAdapter(list.getBean(position)?.productList)
                }

            override fun clickMore(v: View) {
                // The group number is sent one-based, so the first row posts 1 in its type 1
                // event.
                EventBus.getDefault().post(CommonEvent(1, position + 1))
            }
        })
    }

    override fun getDataCount(): Int = list.getSize()
}
