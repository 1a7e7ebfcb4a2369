/*
 * Binds the base_d_list layout. init puts the listener's adapter on the list and makes a tap on
 * the background close the popup, then returns the holder so it can be assigned in one expression.
 */
package com.velbeto.search.ui.dialog

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.databinding.BaseDListBinding

class MultipleInsureHolder constructor(v: View): BaseHolder<BaseDListBinding>(v) {
    fun init(listener: OnMultipleInsureListener): MultipleInsureHolder {
        bind.apply {
            recyclerList.adapter = listener.adapter()
            viewBg.setOnClickListener { listener.closeDialog() }
        }
        return this
    }

    override fun createBind(v: View): BaseDListBinding = BaseDListBinding.bind(v)
}
