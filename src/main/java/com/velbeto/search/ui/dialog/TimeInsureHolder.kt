/*
 * Binds the base_d_grid layout for the time popup. init puts the listener's adapter on the grid
 * and adds a spacing decoration built from values passed through getDp. It hands the bottom bar to
 * BottomCommit with the same listener, so the reset and OK texts and taps come from it. A tap on
 * the background closes the popup.
 */
package com.velbeto.search.ui.dialog

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.vh.BottomCommit
import com.velbeto.dongbaohui.mylibrary.databinding.BaseDGridBinding
import com.velbeto.dongbaohui.mylibrary.view.SpacesItemDecoration
import com.velbeto.dongbaohui.mylibrary.view.index.getDp

class TimeInsureHolder constructor(v: View): BaseHolder<BaseDGridBinding>(v) {
    fun init(listener: OnTimeInsureListener): TimeInsureHolder {
        bind.apply {
            recyclerList.adapter = listener.adapter()
            recyclerList.addItemDecoration(SpacesItemDecoration(10.getDp(), 10.getDp(), 20.getDp(), 0))
            BottomCommit(viewBottom).init(listener)
            viewBg.setOnClickListener { listener.closeDialog() }
        }
        return this
    }

    override fun createBind(v: View): BaseDGridBinding = BaseDGridBinding.bind(v)
}
