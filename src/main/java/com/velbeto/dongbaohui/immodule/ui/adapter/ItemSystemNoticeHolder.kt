/*
 * Displays one system notice item: init copies the time and content strings supplied by a listener
 * into the item's two text views.
 */
package com.velbeto.dongbaohui.immodule.ui.adapter

import android.view.View

import com.velbeto.dongbaohui.immodule.databinding.ImISystemNoticeBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder

class ItemSystemNoticeHolder(v: View) : BaseHolder<ImISystemNoticeBinding>(v) {


    fun init(listener: OnItemSystemNoticeListener) {
        bind.tvTime.text = listener.getTime()
        bind.tvContent.text = listener.getContent()
    }

    /**
     * The generated bind throws if the view lacks the layout's required child views.
     */
    override fun createBind(v: View): ImISystemNoticeBinding {
        return ImISystemNoticeBinding.bind(v)
    }

}
