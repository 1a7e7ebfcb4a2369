/*
 * Renders one selectable text label from a listener and forwards taps on the label to it.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.databinding.BaseITextTypeBinding

//文字
class BaseITextTypeHolder(rootView: View) : BaseHolder<BaseITextTypeBinding>(rootView) {

    fun init(listener: OnBaseITextTypeListener) {
        bind.tvType.setText(listener.text)
        bind.tvType.isSelected = listener.isSelected
        // Selected labels are drawn fully opaque and unselected ones at 0.7 alpha, on top of the
        // isSelected state set just above.
        if (listener.isSelected) {
            bind.tvType.alpha = 1f
        } else {
            bind.tvType.alpha = 0.7f
        }
        bind.tvType.setOnClickListener {
            listener.clickItem(it)
        }
    }

    override fun createBind(rootView: View) = BaseITextTypeBinding.bind(rootView)
}
