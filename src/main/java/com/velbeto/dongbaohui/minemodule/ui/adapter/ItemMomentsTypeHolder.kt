/*
 * Fills one moment-type row from a listener that supplies its name, icon and initial selection,
 * then flips that selection on each tap. The selection is kept in the root view's tag: null or
 * false means unselected and true means selected. init sets the tag from isSelected() before any
 * tap, and each tap updates ivCheck and the tag, then reports the new state through clickItem.
 */
package com.velbeto.dongbaohui.minemodule.ui.adapter

import android.view.View

import com.velbeto.dongbaohui.minemodule.databinding.MineIMomentsTypeBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.tools.ImgLoader

class ItemMomentsTypeHolder(rootView: View): BaseHolder<MineIMomentsTypeBinding>(rootView) {
    override fun createBind(rootView: View): MineIMomentsTypeBinding = MineIMomentsTypeBinding.bind(rootView)

    fun init(listener: OnMineIMomentsTypeListener) {
        bind.run {
            listener.run {
                tvType.text = getName()
                ImgLoader.load(ivType,getIcon())
                ivCheck.isSelected = isSelected()
                if (isSelected()){
                    root.tag = true
                }else{
                    // Clearing the tag to null keeps a reused row from carrying over a true tag
                    // from an earlier item.
                    root.tag = null
                }
                root.setOnClickListener {
                    // The root's tag holds the current selection state
                    if (root.tag == null) {
                        ivCheck.isSelected = true
                        root.tag = true
                        clickItem(root, true)
                    } else {
                        // Only true, false or null are ever stored in the tag, so a non-null tag
                        // is a Boolean here; for example, tag true becomes false and clickItem
                        // receives false.
                        val wasSelected = root.tag as Boolean
                        ivCheck.isSelected = !wasSelected
                        root.tag = !wasSelected
                        clickItem(root, !wasSelected)
                    }
                }

            }
        }
    }
}
