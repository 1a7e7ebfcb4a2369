/*
 * Binds a video section row: an HTML title, a video list adapter from OnItemSearchBoxVideoListener
 * and a more button. The section at position 0 hides its divider and has no top padding. Every
 * other section shows the divider with 20dp above and 8dp below.
 */
package com.velbeto.search.vh

import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.tools.getHtmlText
import com.velbeto.search.databinding.ItemSearchBoxVideoBinding

class ItemSearchBoxVideoHolder(v: View) : BaseHolder<ItemSearchBoxVideoBinding>(v) {

    fun init(listener: OnItemSearchBoxVideoListener) {
        bind.apply {
            // A null position is not equal to 0, so it takes the divider branch.
            if (listener.getPosition() == 0) {
                viewLine.visibility = View.GONE
                clRoot.setPadding(0, 0, 0, SizeUtils.dp2px(8f))
            } else {
                viewLine.visibility = View.VISIBLE
                clRoot.setPadding(0, SizeUtils.dp2px(20f), 0, SizeUtils.dp2px(8f))
            }
            tvTitle.text = listener.getTitle().getHtmlText()

            commRv.adapter = listener.videoAdapter()

            tvMore.setOnClickListener { listener.clickItem(it) }
        }
    }

    override fun createBind(v: View): ItemSearchBoxVideoBinding {
        return ItemSearchBoxVideoBinding.bind(v)
    }

}
