/*
 * Switches one layout between an empty view, an action prompt and a tip by type code. The optional
 * message and a callback for the action button can be set separately.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import android.text.SpannableStringBuilder
import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.setOnCheckClickListener
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.databinding.BaseVEmptyBinding

/**
 * 0~3，空页面（EmptyView）
 * 4，带操作的
 * 5，tip
 */
class BaseVEmptyHolder(rootView: View) : BaseHolder<BaseVEmptyBinding>(rootView) {


    /**
     * Every panel is hidden first, so only the panel matching type ends up visible. A type outside
     * 0 to 5, such as 7, leaves all three hidden.
     */
    fun show(type: Int, msg: String? = null) {
        bind.viewEmpty.show(false)
        bind.viewAction.show(false)
        bind.viewTip.show(false)
        when (type) {
            0, 1, 2, 3 -> {
                bind.viewEmpty.show(true)
                // The 0 to 3 code is passed on to the empty view itself. A null msg keeps whatever
                // message it already had.
                bind.viewEmpty.show(type)
                msg?.let {
                    bind.viewEmpty.setMess(it)
                }
            }

            4 -> {
                bind.viewAction.show(true)
                // For types 4 and 5, a null msg is still passed to setText instead of being
                // skipped.
                bind.tvTip.setText(msg)
            }

            5 -> {
                bind.viewTip.show(true)
                bind.viewTip.setText(msg)
            }
        }
    }

    /**
     * This only reaches the empty view, so it has no visible effect unless show was last called
     * with 0 to 3.
     */
    fun setMsg(msg: SpannableStringBuilder?){
        bind.viewEmpty.setMess(msg)
    }

    fun setOnActionListener(listener: () -> Unit) {
        bind.tvAction.setOnCheckClickListener {
            listener()
        }
    }

    override fun createBind(rootView: View) = BaseVEmptyBinding.bind(rootView)
}
