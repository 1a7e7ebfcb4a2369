/*
 * Binds a type list, a product list and a more button from an OnItemSearchBox9Listener.
 * resetAdapter later swaps only the product list's adapter.
 */
package com.velbeto.search.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.base.BaseLinearAdapter
import com.velbeto.search.databinding.ItemSearchBox9Binding

class ItemSearchBox9Holder(v: View) : BaseHolder<ItemSearchBox9Binding>(v) {

    override fun createBind(v: View): ItemSearchBox9Binding = ItemSearchBox9Binding.bind(v)

    fun init(listener: OnItemSearchBox9Listener) {
        bind.apply {
            recyclerList.adapter = listener.getTypeAdapter()
            // The tag marks that the spacing decoration is already added, so repeated init calls
            // on a reused holder do not stack decorations.
            if (recyclerList.tag == null) {
                recyclerList.addItemDecoration(listener.getSpace())
                recyclerList.tag = true
            }
            productList.setAdapter(listener.getProductAdapter())
            tvMore.setOnClickListener(listener::clickItem)
        }
    }

    fun resetAdapter(adapter: BaseLinearAdapter) {
        bind.apply {
            productList.setAdapter(adapter)
        }
    }

}
