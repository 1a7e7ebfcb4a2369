// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library), not served here: an adapter of section headers
// and section rows, each with its layout; headers are bound by convertHeader, rows by convert.
package com.chad.library.adapter.base

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.entity.JSectionEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseSectionQuickAdapter<T : JSectionEntity, VH : BaseViewHolder> @JvmOverloads constructor(
    @LayoutRes sectionHeadResId: Int,
    @LayoutRes layoutResId: Int = 0,
    data: MutableList<T>? = null
) : BaseMultiItemQuickAdapter<T, VH>(data) {

    init {
        addItemType(JSectionEntity.HEADER_TYPE, sectionHeadResId)
        addItemType(JSectionEntity.NORMAL_TYPE, layoutResId)
    }

    protected abstract fun convertHeader(helper: VH, item: T)

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (holder.itemViewType == JSectionEntity.HEADER_TYPE) convertHeader(holder, getItem(position - headerLayoutCount))
        else super.onBindViewHolder(holder, position)
    }
}
