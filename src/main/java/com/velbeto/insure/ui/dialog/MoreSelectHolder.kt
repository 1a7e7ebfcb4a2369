/*
 * Sets up the more-options panel: it sizes the backdrop through the listener, fills the list with
 * a TypeMoreSelectAdapter and wires the bottom buttons, where confirm closes the window.
 */
package com.velbeto.insure.ui.dialog

import android.view.View
import com.velbeto.common.manager.HolderManager
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.common.vh.BottomCommitHolder
import com.velbeto.dongbaohui.mylibrary.common.vh.OnClickBottomCommitListener
import com.velbeto.insure.R
import com.velbeto.insure.databinding.WindowSelectMoreBinding

class MoreSelectHolder(v: View):BaseHolder<WindowSelectMoreBinding>(v) {
    private val commitHolder:BottomCommitHolder = HolderManager.build().getBottomCommitHolder(v)

    fun init(listener: OnClickMoreSelectListener){
        // The height is applied before the adapter and buttons are set up, through the owning
        // window's setViewHeight.
        listener.initHeight(bind.viewBG)
        bind.recyclerList.adapter=TypeMoreSelectAdapter()
        commitHolder.init(object : OnClickBottomCommitListener {
            override val leftText: String get() = getString(R.string.string_insure_commit4)

            override val rightText: String get() = getString(R.string.base_ok)

            override fun cancel(v: View) {

            }

            // Confirm only closes the window; it posts nothing and stores nothing.
            override fun commit(v: View) {
                listener.closeWindow()
            }

        })
    }

    override fun createBind(v: View): WindowSelectMoreBinding = WindowSelectMoreBinding.bind(v)
}
