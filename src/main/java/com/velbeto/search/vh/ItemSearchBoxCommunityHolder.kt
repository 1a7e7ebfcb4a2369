/*
 * Binds a community result row from an OnItemSearchBoxCommunityListener. As in the agent row, the
 * follow button keeps its state in its tag, and row taps go to clickItem.
 */
package com.velbeto.search.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.tools.ImgLoader
import com.velbeto.search.databinding.ItemSearchBoxCommunityBinding

/**
 * 社群holder
 */
class ItemSearchBoxCommunityHolder(rootView: View) :
    BaseHolder<ItemSearchBoxCommunityBinding>(rootView) {
    override fun createBind(rootView: View): ItemSearchBoxCommunityBinding =
        ItemSearchBoxCommunityBinding.bind(rootView)

    fun init(listener: OnItemSearchBoxCommunityListener) {
        bind.apply {
            tvName.text = listener.getName()
            tvDes.text = listener.getDes()
            tvCare.isSelected = listener.isCare()
            tvCare.text = listener.getCareText(listener.isCare())
            ImgLoader.load1_1(ivCover, listener.getCover(), 0)
            // Seeds the toggle; without it, the Boolean cast in the handler would fail.
            tvCare.tag = listener.isCare()
            // When canChange is false, the label and selection stay as they are, yet clickItem
            // still runs with the button as its view.
            tvCare.setOnClickListener {
                if (listener.canChange()) {
                    val select = !(it.tag as Boolean)
                    it.tag = select
                    tvCare.isSelected = select
                    tvCare.text = listener.getCareText(select)
                }
                listener.clickItem(it)
            }
            root.setOnClickListener(listener::clickItem)
        }
    }
}
