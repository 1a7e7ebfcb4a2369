/*
 * Binds one selectable text row. init fills the label from the listener's data and restores its
 * selected state from InsureSearchManager. That state is kept as a Boolean in the root view's tag,
 * which the click handler toggles and reports back through listener.clickItem.
 */
package com.velbeto.insure.vh

import android.view.View

import com.velbeto.common.manager.InsureSearchManager
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.insure.databinding.ItemTextSelectBinding

class TextSelectItemHolder(v: View) : BaseHolder<ItemTextSelectBinding>(v) {

    override fun createBind(v: View): ItemTextSelectBinding {
        return ItemTextSelectBinding.bind(v)
    }

    fun init(listener: OnSelectTextItemListener) {
        listener.data?.let {
            bind.tvType.text = it.text
            if (listener.hasTag()) {
                val hasSelect = hasSelect(listener.type, it.id)
                bind.root.tag = hasSelect
                bind.ivSelect.isSelected = hasSelect
                bind.tvType.isSelected = hasSelect
            } else {
                bind.root.tag = null
                bind.ivSelect.isSelected = false
                bind.tvType.isSelected = false
            }
        }
        bind.root.setOnClickListener {
            // While the manager refuses clicks for this type, the click changes neither the tag
            // nor the visuals.
            if (InsureSearchManager.build().notCanClick(listener.type)) return@setOnClickListener
            // previous selection state; an untagged view counts as unselected
            val isClick: Boolean
            if (it.tag == null) {
                it.tag = true
                bind.ivSelect.isSelected = true
                bind.tvType.isSelected = true
                isClick = false
            } else {
                isClick = it.tag as Boolean
                bind.ivSelect.isSelected = !isClick
                bind.tvType.isSelected = !isClick
                it.tag = !isClick
            }
            // Reports the new state: a null tag becomes true and clickItem gets true, and tag true
            // becomes false and clickItem gets false.
            listener.clickItem(it, !isClick)
        }
    }

    private fun hasSelect(type: String, id: Int): Boolean {
        return InsureSearchManager.build().hasSelect(type, id)
    }
}
