// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library), not served here: an adapter whose row types and
// layouts come from a BaseMultiTypeDelegate.
package com.chad.library.adapter.base

import android.view.ViewGroup
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseDelegateMultiAdapter<T, VH : BaseViewHolder>(data: MutableList<T>? = null) :
    BaseQuickAdapter<T, VH>(0, data) {

    private var multiTypeDelegate: BaseMultiTypeDelegate<T>? = null

    fun setMultiTypeDelegate(multiTypeDelegate: BaseMultiTypeDelegate<T>) {
        this.multiTypeDelegate = multiTypeDelegate
    }

    fun getMultiTypeDelegate(): BaseMultiTypeDelegate<T>? = multiTypeDelegate

    private fun delegate() = checkNotNull(multiTypeDelegate) { "Please use setMultiTypeDelegate first!" }

    override fun getDefItemViewType(position: Int): Int = delegate().getItemType(data, position)

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH =
        createBaseViewHolder(parent, delegate().getLayoutId(viewType))
}
