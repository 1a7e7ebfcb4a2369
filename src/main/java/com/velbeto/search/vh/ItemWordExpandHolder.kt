/*
 * Binds an expand row. Each click toggles a Boolean kept in the root view's tag and passes the new
 * state to OnItemWordExpandListener, while show() separately controls the arrow icon.
 */
package com.velbeto.search.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.search.databinding.ItemWordExpandBinding

class ItemWordExpandHolder(v: View) : BaseHolder<ItemWordExpandBinding>(v) {

    fun init(listener: OnItemWordExpandListener) {
        bind.root.setOnClickListener {
            // Toggle the expanded state kept in the view's tag
            val tag = it.tag == null || !(it.tag as Boolean)

            it.tag = tag
            listener.clickItem(it, tag)
        }

    }

    fun show(isShow: Boolean) {
        bind.ivMore.show(isShow)
    }

    override fun createBind(v: View): ItemWordExpandBinding {
        return ItemWordExpandBinding.bind(v)
    }

}
