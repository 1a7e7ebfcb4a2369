/*
 * Binds a row holding a type list and a product list, both fed by adapters from an
 * OnItemSearchBoxTypeProductListener; only the more button reports clicks.
 */
package com.velbeto.search.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.search.databinding.ItemSearchBoxTypeProductsBinding

class ItemSearchBoxTypeProductsHolder(v: View) :
    BaseHolder<ItemSearchBoxTypeProductsBinding>(v) {

    fun init(listener: OnItemSearchBoxTypeProductListener) {
        bind.apply {
            recyclerList.adapter = listener.typeAdapter()

            // Add the item decoration only once per recycled view
            if (recyclerList.tag == null) {
                recyclerList.addItemDecoration(listener.itemSpace())
                recyclerList.tag = true
            }

            productList.setAdapter(listener.productAdapter())

            tvMore.setOnClickListener { listener.clickItem(it) }
        }
    }

    override fun createBind(v: View): ItemSearchBoxTypeProductsBinding {
        return ItemSearchBoxTypeProductsBinding.bind(v)
    }
}
