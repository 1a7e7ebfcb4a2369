/*
 * Binds a two-column comparison row from an OnItemSearchBox7Listener, with a name, company, price
 * and score for sides 1 and 2. It also binds an embedded header that reuses the ItemSearchBox4
 * layout.
 */
package com.velbeto.search.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.tools.getHtmlText
import com.velbeto.search.R
import com.velbeto.search.databinding.ItemSearchBox4Binding
import com.velbeto.search.databinding.ItemSearchBox7Binding

class ItemSearchBox7Holder(v: View) : BaseHolder<ItemSearchBox7Binding>(v) {

    override fun createBind(v: View): ItemSearchBox7Binding = ItemSearchBox7Binding.bind(v)

    fun init(listener: OnItemSearchBox7Listener) {
        bind.apply {
            tvName1.text = listener.name1
            tvName2.text = listener.name2
            tvCompany1.text = listener.company1
            tvCompany2.text = listener.company2
            tvPrice1.text = listener.price1
            tvPrice2.text = listener.price2
            tvScore1.text = listener.score1
            tvScore2.text = listener.score2

            // The header is looked up by R.id.viewBox4 and bound with ItemSearchBox4Binding on
            // every init. Its seekMore view and the whole row both report to clickItem, which
            // receives the tapped view.
            val box4Holder = ItemSearchBox4Binding.bind(root.findViewById(R.id.viewBox4))
            box4Holder.seekMore.show(listener.showMore())
            box4Holder.tvNew.text = listener.title.getHtmlText()
            box4Holder.seekMore.setOnClickListener(listener::clickItem)

            root.setOnClickListener(listener::clickItem)
        }
    }

}
