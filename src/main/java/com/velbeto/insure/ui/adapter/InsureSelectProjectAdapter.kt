/*
 * Lists the products currently chosen as removable tags. Each row's holder gets its position and
 * bean through OnInsureSelectProjectItemListener. The delete callback drops the product from both
 * the adapter list and InsureSearchManager's imSelectSet, animates the removal, then runs
 * changeListener so the owner can react.
 */
package com.velbeto.insure.ui.adapter

import android.view.ViewGroup
import com.velbeto.common.manager.InsureSearchManager
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData
import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.insure.R

class InsureSelectProjectAdapter(
    val list: MutableList<ProductData>,
    val changeListener: () -> Unit
) : BaseNewRecyclerAdapter() {

    override fun bindingViewHolder(vh: VH, itemViewType: Int, position: Int) {
        InsureSelectProjectItemHolder(vh.itemView).init(object : OnInsureSelectProjectItemListener {
            override val index: Int
                get() = vh.adapterPosition
            override val data: ProductData?
                get() = list.getBean(vh.adapterPosition)

            override fun delete(position: Int, data: ProductData) {
                // MutableList.remove removes the first element equal to data, not the element at
                // position.
                list.remove(data)
                InsureSearchManager.build().imSelectSet.remove(data)
                notifyItemRemoved(position)
                // Invoked after the list has shrunk, so the callback sees the new size.
                changeListener.invoke()
            }
        })
    }

    override fun getChildView(parent: ViewGroup, viewType: Int) =
        parent.createView(R.layout.item_insure_select_product)

    override fun getDataCount() = list.getSize()

}
