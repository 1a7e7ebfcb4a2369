/*
 * Binds one selected product as a tag showing its shortName. Tapping the tag passes the row index
 * and the product back through the listener's delete. When the listener has no data, nothing is
 * set on the view.
 */
package com.velbeto.insure.ui.adapter

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.insure.databinding.ItemInsureSelectProductBinding

class InsureSelectProjectItemHolder(v: View) : BaseHolder<ItemInsureSelectProductBinding>(v) {
    override fun createBind(v: View): ItemInsureSelectProductBinding =
        ItemInsureSelectProductBinding.bind(v)

    fun init(listener: OnInsureSelectProjectItemListener) {
        bind.let {
            listener.data?.let { d ->
                it.tvTag.text = d.shortName
                it.tvTag.setOnClickListener { listener.delete(listener.index, d) }
            }
        }
    }

}
