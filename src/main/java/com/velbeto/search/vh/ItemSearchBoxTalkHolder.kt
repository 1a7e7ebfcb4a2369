/*
 * Binds a topic row with a follow toggle from an OnItemSearchBoxTalkListener. The follow state
 * lives in the tvCare tag, seeded from isCare() on each bind. A tap on tvCare flips that tag, the
 * selection and the label locally when canChange() allows it, and only then calls clickItem, so
 * the listener sees the already-updated view.
 */
package com.velbeto.search.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.search.databinding.ItemSearchBoxTalkBinding

class ItemSearchBoxTalkHolder(v: View) : BaseHolder<ItemSearchBoxTalkBinding>(v) {

    fun init(listener: OnItemSearchBoxTalkListener) {
        bind.apply {
            tvTitle.text = listener.getTitle()
            tvCare.text = listener.getCareText(listener.isCare())
            tvModel.text = listener.getDes()
            tvCare.isSelected = listener.isCare()
            // The tag must be set before any tap, because the click handler casts it straight to
            // Boolean.
            tvCare.tag = listener.isCare()
            tvCare.setOnClickListener {
                if (listener.canChange()) {
                    val tag = it.tag as Boolean
                    val x = !tag
                    it.tag = x
                    tvCare.isSelected = x
                    tvCare.text = listener.getCareText(x)
                }
                // clickItem runs whether or not canChange() allowed the toggle.
                listener.clickItem(it)
            }
            root.setOnClickListener { listener.clickItem(it) }
        }
    }

    override fun createBind(v: View): ItemSearchBoxTalkBinding {
        return ItemSearchBoxTalkBinding.bind(v)
    }

}
