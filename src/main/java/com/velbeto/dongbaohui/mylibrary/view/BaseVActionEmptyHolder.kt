/*
 * Fills the empty-state layout from an OnBaseVActionEmptyListener through view binding. The
 * listener supplies the top drawable and tip of tvMsg and the tvLogin label. It gets tvLogin back
 * when that button is clicked, so all content and behaviour come from one listener object.
 */
package com.velbeto.dongbaohui.mylibrary.view

import android.view.View

import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.drawableTop
import com.velbeto.dongbaohui.mylibrary.common.ext.setOnCheckClickListener
import com.velbeto.dongbaohui.mylibrary.databinding.BaseVActionEmptyBinding

class BaseVActionEmptyHolder(rootView: View) :
    BaseHolder<BaseVActionEmptyBinding>(rootView) {

    override fun createBind(rootView: View): BaseVActionEmptyBinding {
        return BaseVActionEmptyBinding.bind(rootView)
    }

    /**
     * Reads each listener value once, so later changes inside the listener show only after init is
     * called again.
     */
    fun init(listener: OnBaseVActionEmptyListener) {
        bind.tvMsg.drawableTop(listener.emptyIcon())
        bind.tvMsg.text = listener.tipText()
        bind.tvLogin.text = listener.actionText()
        bind.tvLogin.setOnCheckClickListener {
            listener.clickItem(bind.tvLogin)
        }
    }
}
