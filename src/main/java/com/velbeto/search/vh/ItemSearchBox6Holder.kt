/*
 * Binds a name, a description, a square cover image and a care button from an
 * OnItemSearchBox6Listener. The care button stores its on/off state in its view tag. On a tap it
 * toggles that state when the listener allows, then forwards the tap to clickItem, as the row
 * itself does.
 */
package com.velbeto.search.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.tools.ImgLoader
import com.velbeto.search.databinding.ItemSearchBox6Binding

class ItemSearchBox6Holder(v: View) : BaseHolder<ItemSearchBox6Binding>(v) {

    override fun createBind(v: View): ItemSearchBox6Binding = ItemSearchBox6Binding.bind(v)

    fun init(listener: OnItemSearchBox6Listener) {
        bind.apply {
            tvName.text = listener.name
            tvDes.text = listener.des
            tvCare.isSelected = listener.isCare()
            tvCare.text = listener.getCareText(listener.isCare())
            ImgLoader.load1_1(ivCover, listener.cover, 0)

            // This is reset on every init, so a reused row starts from this listener's isCare
            // rather than the previous item's state.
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
            root.setOnClickListener(listener::clickItem)
        }
    }

}
