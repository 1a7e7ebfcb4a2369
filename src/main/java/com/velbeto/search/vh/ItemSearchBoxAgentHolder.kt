/*
 * Binds an agent result row from an OnItemSearchBoxAgentListener. The follow button keeps its
 * state in its view tag, so a tap can flip the button locally before the listener hears about it.
 */
package com.velbeto.search.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.tools.ImgLoader
import com.velbeto.search.databinding.ItemSearchBoxAgentBinding

/**
 * 代理
 */
class ItemSearchBoxAgentHolder(rootView: View) : BaseHolder<ItemSearchBoxAgentBinding>(rootView) {
    override fun createBind(rootView: View): ItemSearchBoxAgentBinding =
        ItemSearchBoxAgentBinding.bind(rootView)

    fun init(listener: OnItemSearchBoxAgentListener) {
        bind.apply {
            ImgLoader.loadHead(ivHead, listener.getHead(), 0)
            tvName.text = listener.getName()
            tvTag.text = listener.getAgentTag()
            tvLocal.text = listener.getDistance()
            tvDes.text = listener.getInfo()
            tvCare.isSelected = listener.isCare()
            tvCare.text = listener.getCareText(listener.isCare())
            tvCare.show(listener.showCare())
            tvTag.show(!listener.getAgentTag().isNullOrEmpty())
            root.setOnClickListener(listener::clickItem)
            ivHead.setOnClickListener(listener::clickItem)
            // Reset on every bind so a reused row does not keep the previous item's toggled state.
            // The click handler below casts this tag to Boolean.
            tvCare.tag = listener.isCare()
            tvCare.setOnClickListener {
                if (listener.canChange()) {
                    val select = !(it.tag as Boolean)
                    it.tag = select
                    tvCare.isSelected = select
                    tvCare.text = listener.getCareText(select)
                }
                // Runs whether or not canChange allowed the toggle, and after the flip, so the
                // listener can read the new tag.
                listener.clickItem(it)
            }
            ivChart.setOnClickListener(listener::clickItem)
        }
    }
}
