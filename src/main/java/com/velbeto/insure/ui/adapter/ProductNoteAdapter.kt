/*
 * Lists products that the user can pick for comparison, and the list can be expanded or collapsed.
 * The row count comes from getItemDataCount with the isAll flag, the list size and 3, and seekAll
 * or init flip that flag and refresh. Tapping a row toggles its select flag. Choosing a product
 * must pass the InsureDataHelper checks, and the choice is mirrored into InsureCache. Each
 * accepted change posts a CommonEvent with code 5 and redraws that row, and selectNotice later
 * clears flags whose product has left the cache.
 */
package com.velbeto.insure.ui.adapter

import android.view.View
import android.view.ViewGroup
import com.velbeto.common.helper.InsureDataHelper
import com.velbeto.common.manager.InsureCache
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData
import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getItemDataCount
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import com.velbeto.insure.R
import org.greenrobot.eventbus.EventBus

class ProductNoteAdapter(val list: MutableList<ProductData>) : BaseNewRecyclerAdapter() {

    private var isAll: Boolean = false

    /**
     * On expanding, only rows from index 2 onward are notified. On collapsing, the whole list is
     * refreshed so the count change is picked up.
     */
    fun seekAll() {
        isAll = !isAll
        if (isAll) {
            notifyItemRangeChanged(2, list.getSize() - 2)
        } else {
            notifyDataSetChanged()
        }
    }

    fun init() {
        isAll = false
        notifyDataSetChanged()
    }

    /**
     * Only clears selections. An item whose productCode is no longer selected in InsureCache is
     * unmarked, and nothing is ever marked selected here.
     */
    fun selectNotice(){
        list.forEach {
            val selectedProject: Boolean = InsureCache.build().selectedProject(it.productCode)
            if (it.select && !selectedProject){
                it.select = false
            }
        }
        notifyDataSetChanged()
    }

    override fun getChildView(parent: ViewGroup, viewType: Int): View {
        return parent.createView(R.layout.item_note_product)
    }

    override fun getDataCount(): Int {
        return getItemDataCount(isAll, list.getSize(), 3)
    }

    override fun bindingViewHolder(vh: VH, viewType: Int, position: Int) {
        val bean = list.getBean(position)
        val productKey = bean?.productCode ?: ""
        ItemNoteProductHolder(vh.itemView).init(object : OnItemNoteProductListener {
            override fun productName(): String? {
                return bean?.shortName
            }

            override fun companyName(): String? {
                return bean?.companyShortName
            }

            override fun productValue(): String? {
                return bean?.secondTypeName
            }

            override fun hideLine(): Boolean {
                // Hides the divider on the last visible row. With 3 visible rows, position 2 hides
                // it.
                return (getDataCount() - 1) == position
            }

            override fun isSelected(): Boolean {
                return bean?.select ?: false
            }

            override fun clickItem(v: View) {
                if (bean != null){
                    // The new state is the opposite of the bean's current select flag.
                    val select = !this.isSelected()

                    if (select){
                        // A new pick is refused, in this order, when 3 or more products are
                        // already selected, when its type doesn't match, or when it duplicates a
                        // chosen product. Each refusal shows a toast and leaves the flag
                        // unchanged.
                        if (InsureDataHelper.selectCount() >= 3){
                            ToastUtils.showShort(getString(R.string.insure_select_product_over))
                        }else if (!InsureDataHelper.sameType(bean)){
                            ToastUtils.showShort(getString(R.string.string_insure_tip10))
                        }else if (InsureDataHelper.sameProduct(bean)){
                            ToastUtils.showShort(getString(R.string.string_insure_tip13))
                        }else{
                            bean.select = select
                            InsureCache.build().fromPKAdd(productKey, bean)
                            noticeItemEvent(bean, position)
                        }
                    }else{
                        bean.select = select
                        InsureCache.build().fromPKRemove(productKey, bean)
                        noticeItemEvent(bean, position)
                    }
                }
            }
        })
    }

    private fun noticeItemEvent(bean: ProductData?, position: Int){
        EventBus.getDefault().post(CommonEvent(5, bean?.productCode))
        notifyItemChanged(position)
    }
}
