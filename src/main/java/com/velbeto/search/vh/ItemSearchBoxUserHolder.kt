/*
 * Binds a user row from an OnItemSearchBoxUserListener: avatar, name, info text and an optional
 * follow button. The row, the avatar and the follow button all call the same clickItem, so the
 * listener must tell them apart by the view it receives. The follow state is kept in the tvCare
 * tag and is flipped locally on tap when canChange() allows it.
 */
package com.velbeto.search.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.tools.ImgLoader
import com.velbeto.search.databinding.ItemSearchBoxUserBinding

class ItemSearchBoxUserHolder(v: View) : BaseHolder<ItemSearchBoxUserBinding>(v) {

    fun init(listener: OnItemSearchBoxUserListener) {
        bind.apply {
            ImgLoader.loadHead(ivHead, listener.getHead(), 0)
            tvName.text = listener.getName()
            tvDes.text = listener.getInfo()
            tvCare.isSelected = listener.isCare()
            tvCare.text = listener.getCareText(listener.isCare())
            tvCare.show(listener.showCare())
            root.setOnClickListener { listener.clickItem(it) }
            ivHead.setOnClickListener { listener.clickItem(it) }
            // Seeds the tag that the click handler casts to Boolean; it is rewritten on every
            // bind, so a recycled view does not keep the previous user's state.
            tvCare.tag = listener.isCare()
            tvCare.setOnClickListener {
                if (listener.canChange()) {
                    val tag = it.tag as Boolean
                    val x = !tag
                    it.tag = x
                    tvCare.isSelected = x
                    tvCare.text = listener.getCareText(x)
                }
                listener.clickItem(it)
            }
        }
    }

    override fun createBind(v: View): ItemSearchBoxUserBinding {
        return ItemSearchBoxUserBinding.bind(v)
    }
}
