/*
 * Switches a shared placeholder between a loading view and a message with an icon above it, chosen
 * by an integer type; setMess can then swap in styled message text.
 */
package com.velbeto.dongbaohui.mylibrary.view

import android.text.SpannableString
import android.view.View
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.drawableTop
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.databinding.ViewLayoutEmptyBinding

class ViewLayoutEmptyHolder(v: View) : BaseHolder<ViewLayoutEmptyBinding>(v) {
    override fun createBind(v: View): ViewLayoutEmptyBinding = ViewLayoutEmptyBinding.bind(v)

    /**
     *
     * type 刷新类型 1 为空 2 为异常 3 为无网络 其他为加载
     */
    fun show(type: Int) {
        // Every call first shows the root, hides loading and shows the message, so types 1 to 3
        // only set text and icon, while any other type flips those two views back.
        bind.root.show(true)
        bind.viewLoading.show(false)
        bind.tvEmpty.show(true)
        when (type) {
            1 -> {
                bind.tvEmpty.text = getString(R.string.base_net_data_empty)
                bind.tvEmpty.drawableTop(R.mipmap.base_net_none_data)

            }
            2 -> {
                bind.tvEmpty.text = getString(R.string.base_net_data_error)
                bind.tvEmpty.drawableTop(R.mipmap.base_net_request_failed)
            }
            3 -> {
                bind.tvEmpty.text = getString(R.string.base_net_error)
                bind.tvEmpty.drawableTop(R.mipmap.icon_empty_error)
            }
            else -> {
                bind.viewLoading.show(true)
                bind.tvEmpty.show(false)
            }
        }

    }

    /**
     * Replaces only the message text and keeps the icon and visibility from the last show call;
     * call it after show, because show overwrites the text for types 1 to 3.
     */
    fun setMess(text: SpannableString) {
        bind.tvEmpty.text = text
    }

}
