/*
 * View holder for an item's bottom row that fills the model label from modelText() and the time
 * label from time on the given OnViewItemBottomListener.
 */
package com.velbeto.dongbaohui.mylibrary.view

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.databinding.ViewItemBottomBinding

class ViewItemBottomHolder(v: View) : BaseHolder<ViewItemBottomBinding>(v) {

    fun init(listener: OnViewItemBottomListener) {
        with(bind){
            tvModel.text = listener.modelText()
            tvTime.text = listener.time
        }
    }

    override fun createBind(v: View): ViewItemBottomBinding = ViewItemBottomBinding.bind(v)

}
