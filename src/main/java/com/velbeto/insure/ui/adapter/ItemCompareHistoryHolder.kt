/*
 * Wraps a compare-history row in ItemCompareHistoryBinding. It fills pkList with an adapter from
 * an OnItemCompareHistoryListener, lets that listener decide whether the divider is hidden, and
 * routes taps on tvDetail to its seekDetail().
 */
package com.velbeto.insure.ui.adapter

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.hide
import com.velbeto.dongbaohui.mylibrary.common.ext.setOnCheckClickListener
import com.velbeto.insure.databinding.ItemCompareHistoryBinding

class ItemCompareHistoryHolder(v: View) : BaseHolder<ItemCompareHistoryBinding>(v) {

    override fun createBind(v: View): ItemCompareHistoryBinding {
        return ItemCompareHistoryBinding.bind(v)
    }

    /**
     * Returns this so the caller can build the holder and call init in one chain.
     */
    fun init(listener: OnItemCompareHistoryListener): ItemCompareHistoryHolder {
        bind.apply {
            // pkList is set up here to lay out horizontally and centre its items vertically before
            // the adapter fills it.
            pkList.orientation = LinearLayout.HORIZONTAL
            pkList.setAdapter(listener.getAdapter())
            pkList.setVerticalGravity(Gravity.CENTER_VERTICAL)
            viewLine.hide(listener.hideLine())
            // Taps go through setOnCheckClickListener rather than a plain click listener, and each
            // accepted tap calls listener.seekDetail().
            tvDetail.setOnCheckClickListener {
                listener.seekDetail()
            }
        }
        return this
    }

}
