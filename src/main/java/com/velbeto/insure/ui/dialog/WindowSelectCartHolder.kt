/*
 * Binds the window_select_cart layout for SelectCartWindow. init puts the listener's adapter on
 * the recycler, sends taps on both the delete icon and the background to closeDialog, and returns
 * this so it can be chained.
 */
package com.velbeto.insure.ui.dialog

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.insure.databinding.WindowSelectCartBinding

class WindowSelectCartHolder(rootView: View): BaseHolder<WindowSelectCartBinding>(rootView) {
    override fun createBind(rootView: View): WindowSelectCartBinding {
        return WindowSelectCartBinding.bind(rootView)
    }

    fun init(listener: OnWindowSelectCartListener): WindowSelectCartHolder{
        bind.recyclerList.adapter = listener.getAdapter()
        bind.ivDelete.setOnClickListener {
            listener.closeDialog()
        }
        bind.viewBg.setOnClickListener {
            listener.closeDialog()
        }
        return this
    }
}
