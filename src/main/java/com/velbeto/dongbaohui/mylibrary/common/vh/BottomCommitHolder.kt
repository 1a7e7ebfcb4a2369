/*
 * Fills and wires a two-button bottom bar from one OnClickBottomCommitListener, which supplies
 * both labels and both click callbacks. init must run first; the setters then restyle the buttons.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.getColor
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.databinding.ViewWindowBottomCommitBinding

class BottomCommitHolder(v: View) : BaseHolder<ViewWindowBottomCommitBinding>(v){

    override fun createBind(v: View): ViewWindowBottomCommitBinding {
        return ViewWindowBottomCommitBinding.bind(v)
    }

    fun init(listener: OnClickBottomCommitListener?){
       bind.run {
           tvLeft.text = listener?.leftText
           tvRight.text = listener?.rightText
           tvLeft.setOnClickListener {
               listener?.cancel(it)
           }
           tvRight.setOnClickListener {
               listener?.commit(it)
           }
           // Labels are read only here, so a null listener or a null or empty label hides that
           // button. With leftText empty and rightText "OK", only tvRight shows and the viewSpace
           // divider is hidden.
           val showLeft = !listener?.leftText.isNullOrEmpty()
           val showRight = !listener?.rightText.isNullOrEmpty()
           tvLeft.show(showLeft)
           tvRight.show(showRight)
           viewSpace.show(showRight&&showLeft)
       }
    }

    fun setLeftTextColor(color: Int){
        bind.tvLeft.setTextColor(getColor(color))
    }

    fun setLeftTextBg(bg: Int){
        bind.tvLeft.setBackgroundResource(bg)
    }

    fun setRightTextBg(bg: Int){
        bind.tvRight.setBackgroundResource(bg)
    }

}
