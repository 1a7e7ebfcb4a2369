/*
 * Binds one date item: the label text and its selected state come from the listener, and a tap on
 * the row is passed on to listener.clickItem.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import android.view.View
import com.velbeto.dongbaohui.homesmodule.databinding.HomeIDateBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.setOnCheckClickListener

/**
 * @Description item 日期
 */
class HomeIDateHolder(v: View) : BaseHolder<HomeIDateBinding>(v) {

    override fun createBind(v: View): HomeIDateBinding {
        return HomeIDateBinding.bind(v)
    }

    fun init(listener: OnHomeIDateListener) {
        bind.tvDate.text = listener.dateTxt()
        bind.tvDate.isSelected = listener.isSelected()
        // The view given to this lambda goes to clickItem unchanged, so the listener can tell
        // which row was tapped.
        bind.root.setOnCheckClickListener {
            listener.clickItem(it)
        }
    }
}
