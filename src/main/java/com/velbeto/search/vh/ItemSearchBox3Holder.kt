/*
 * Binds one search-result row to an OnItemSearchBox3Listener by copying its head image, name, tag,
 * distance and info into the views. Taps on the row, head, chart and care button all reach
 * clickItem with the tapped view. The care button keeps its on/off state in its view tag and flips
 * it when canChange allows.
 */
package com.velbeto.search.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.tools.ImgLoader
import com.velbeto.search.databinding.ItemSearchBox3Binding

class ItemSearchBox3Holder(v: View) : BaseHolder<ItemSearchBox3Binding>(v) {

    override fun createBind(v: View): ItemSearchBox3Binding = ItemSearchBox3Binding.bind(v)

    fun init(listener: OnItemSearchBox3Listener) {
        bind.apply {
            ImgLoader.loadHead(ivHead, listener.head, 0)
            tvName.text = listener.name
            tvTag.text = listener.agentTag
            tvLocal.text = listener.distance
            tvDes.text = listener.info

            tvCare.isSelected = listener.isCare()
            tvCare.text = listener.getCareText(listener.isCare())

            tvTag.show(!listener.agentTag.isNullOrEmpty())

            root.setOnClickListener(listener::clickItem)
            ivHead.setOnClickListener(listener::clickItem)

            // The tag must be set before any click, because the handler casts it to Boolean. For
            // example, with isCare true, a click where canChange is true gives tag false,
            // deselects the button and shows getCareText(false); clickItem then runs either way.
            tvCare.tag = listener.isCare()
            tvCare.setOnClickListener {
                if (listener.canChange()) {
                    val newCare = !(it.tag as Boolean)
                    it.tag = newCare
                    tvCare.isSelected = newCare
                    tvCare.text = listener.getCareText(newCare)
                }
                listener.clickItem(it)
            }

            ivChart.setOnClickListener(listener::clickItem)
        }
    }

}
