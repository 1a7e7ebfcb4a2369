/*
 * Binds a side-by-side comparison of two items from an OnItemSearchBoxCompareListener, feeding
 * each pair of name, company, price and score views from the matching numbered getter. The footer
 * is an included layout found by id and wrapped in ItemSearchBoxMoreBinding. Its title and more
 * button are driven by the same listener.
 */
package com.velbeto.search.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.tools.TypeFaceUtils
import com.velbeto.dongbaohui.mylibrary.tools.getHtmlText
import com.velbeto.search.R
import com.velbeto.search.databinding.ItemSearchBoxCompareBinding
import com.velbeto.search.databinding.ItemSearchBoxMoreBinding

/**
 * 对比holder
 */
class ItemSearchBoxCompareHolder(rootView: View) : BaseHolder<ItemSearchBoxCompareBinding>(rootView) {
    override fun createBind(rootView: View): ItemSearchBoxCompareBinding = ItemSearchBoxCompareBinding.bind(rootView)

    fun init(listener: OnItemSearchBoxCompareListener) {
        bind.apply {
            tvName1.text = listener.getName1()
            tvName2.text = listener.getName2()
            tvCompany1.text = listener.getCompany1()
            tvCompany2.text = listener.getCompany2()
            tvPrice1.text = listener.getPrice1()
            tvPrice2.text = listener.getPrice2()
            tvScore1.text = listener.getScore1()
            tvScore2.text = listener.getScore2()
            tvPrice1.typeface = TypeFaceUtils.HarmonyOS_Sans_Condensed_Medium
            tvPrice2.typeface = TypeFaceUtils.HarmonyOS_Sans_Condensed_Medium
            // If the layout lacks viewBox4, the bind call below fails at runtime. A fresh footer
            // binding is made on every init.
            val viewBox4 = root.findViewById<View>(R.id.viewBox4)
            val binding = ItemSearchBoxMoreBinding.bind(viewBox4)
            binding.apply {
                seekMore.show(listener.showMore())
                tvNew.text = listener.getTitle().getHtmlText()
                // The more button and the whole card both end at clickItem, which receives the
                // tapped view to tell them apart.
                seekMore.setOnClickListener(listener::clickItem)
            }
            root.setOnClickListener(listener::clickItem)
        }
    }
}
