/*
 * Configures a dialog title bar with a title, a left and a right text button, and a status view.
 * Each setter returns the holder, so calls can be chained in any order.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.getColor
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.databinding.ViewTitleDialogBinding

class DialogTitleHolder(v: View) : BaseHolder<ViewTitleDialogBinding>(v){

    override fun createBind(v: View): ViewTitleDialogBinding {
        return ViewTitleDialogBinding.bind(v)
    }

    fun setTitle(text: String): DialogTitleHolder {
        bind.run {
            tvTitle.show(true)
            tvTitle.text = text
        }
        return this
    }

    fun setLeftText(text: String, listener: ()->Unit): DialogTitleHolder {
        bind.run {
            tvLeft.show(true)
            tvLeft.text = text
            tvLeft.setOnClickListener {
                listener.invoke()
            }
        }
        return this
    }

    /**
     * Unlike setTitle and setLeftText, this does not make tvRight visible. It shows only if the
     * layout or another call has already made it visible.
     */
    fun setRightText(text: String, listener: ()->Unit): DialogTitleHolder {
        bind.run {
            tvRight.text = text
            tvRight.setOnClickListener {
                listener.invoke()
            }
        }
        return this
    }

    fun setRightTextBg(resId: Int): DialogTitleHolder {
        bind.run {
            // A resId of 0 means no background: the current one is cleared instead of a resource
            // being loaded.
            if (resId == 0){
                tvRight.background = null
            }else{
                tvRight.setBackgroundResource(resId)
            }
        }
        return this
    }

    /**
     * The argument goes through getColor before it reaches setTextColor.
     */
    fun setRightTextColor(color: Int): DialogTitleHolder {
        bind.run {
            tvRight.setTextColor(getColor(color))
        }
        return this
    }

    fun hideStatus(): DialogTitleHolder {
        bind.run {
            viewStatus.show(false)
        }
        return this
    }

}
