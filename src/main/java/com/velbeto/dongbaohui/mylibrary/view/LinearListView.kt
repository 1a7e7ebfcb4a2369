/*
 * Container that rebuilds all its children from a BaseLinearAdapter: one item view per position,
 * optionally followed by a separator line.
 */
package com.velbeto.dongbaohui.mylibrary.view

import android.content.Context
import android.util.AttributeSet
import com.velbeto.dongbaohui.mylibrary.base.BaseLinearAdapter

class LinearListView : LinearView {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private var mAdapter: BaseLinearAdapter? = null

    fun setAdapter(adapter: BaseLinearAdapter) {
        removeAllViews()
        mAdapter = adapter
        // The adapter is linked to this view before it is told the data changed.
        adapter.setListView(this)
        adapter.notifyDataSetChanged()
    }

    override fun refresh() {
        removeAllViews()
        mAdapter?.let { adapter ->
            val count = adapter.getItemCount()
            // E.g. three items with canLine true for 0 and 1 give five children;
            // onCreateViewHolder gets no position.
            if (count > 0) for (i in 0 until count) {
                addView(adapter.onCreateViewHolder(this.context).itemView)
                if (adapter.canLine(i)) addView(adapter.createLine(context))
            }
        }
    }
}
