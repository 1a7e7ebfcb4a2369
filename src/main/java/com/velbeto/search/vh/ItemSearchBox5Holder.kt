/*
 * Binds a title, a description and a care button from an OnItemSearchBox5Listener, and sends taps
 * on the row or the button to clickItem.
 */
package com.velbeto.search.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.search.databinding.ItemSearchBox5Binding

class ItemSearchBox5Holder(v: View) : BaseHolder<ItemSearchBox5Binding>(v) {

    override fun createBind(v: View): ItemSearchBox5Binding = ItemSearchBox5Binding.bind(v)

    fun init(listener: OnItemSearchBox5Listener) {
        bind.apply {
            tvTitle.text = listener.title

            tvCare.text = listener.getCareText(listener.isCare())
            tvModel.text = listener.des

            tvCare.isSelected = listener.isCare()
            tvCare.tag = listener.isCare()

            tvCare.setOnClickListener {
                // The flip happens only when canChange is true, but clickItem runs either way. It
                // runs after the flip, so it sees the view whose tag already holds the new state.
                if (listener.canChange()) {
                    val newCare = !(it.tag as Boolean)
                    it.tag = newCare
                    tvCare.isSelected = newCare
                    tvCare.text = listener.getCareText(newCare)
                }
                listener.clickItem(it)
            }

            root.setOnClickListener(listener::clickItem)
        }
    }

}
