/*
 * Fills one track row from a listener that supplies the type name, new count, total count and type
 * icon. init sets only the texts, the total count's typeface and the icon, and attaches no click
 * handling.
 */
package com.velbeto.dongbaohui.minemodule.ui.adapter

import android.view.View

import com.velbeto.dongbaohui.minemodule.databinding.ItemTrackBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.tools.ImgLoader
import com.velbeto.dongbaohui.mylibrary.tools.TypeFaceUtils

class ItemTrackHolder(rootView: View) : BaseHolder<ItemTrackBinding>(rootView){
    override fun createBind(rootView: View): ItemTrackBinding = ItemTrackBinding.bind(rootView)


    fun init(listener: OnItemTrackListener) {
        bind.run {
            listener.run {
                tvName.text = getTypeName()
                tvAdd.text = getNewCount()
                tvCount.text = getTotalCount()
                // The condensed typeface is applied only to the total count, and it is set again
                // on every init call.
                tvCount.typeface = TypeFaceUtils.HarmonyOS_Sans_Condensed_Medium
                ImgLoader.load(ivType, getTypeIcon())
            }
        }

    }
}
