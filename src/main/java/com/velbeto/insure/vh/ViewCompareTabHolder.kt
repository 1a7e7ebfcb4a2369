/*
 * Drives a strip of three note tabs. init makes each tab report its index to the caller and then
 * highlight itself. showTab uses the login state and three counts to decide which tabs are visible
 * and which one starts selected. changeBg swaps the strip background between white and
 * transparent. Selection lives only in each view's selected flag, and selectType ignores hidden
 * tabs, so visibility has to be set before a selection can stick.
 */
package com.velbeto.insure.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.getColor
import com.velbeto.dongbaohui.mylibrary.common.ext.hasData
import com.velbeto.dongbaohui.mylibrary.common.ext.isVisible
import com.velbeto.dongbaohui.mylibrary.common.ext.selected
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.insure.R
import com.velbeto.insure.databinding.ViewCompareTabBinding

class ViewCompareTabHolder(v: View) : BaseHolder<ViewCompareTabBinding>(v) {
    override fun createBind(v: View): ViewCompareTabBinding = ViewCompareTabBinding.bind(v)

    /**
     * Each tab passes its fixed index (0, 1 or 2) to the callback, which runs before the highlight
     * changes.
     */
    fun init(listener: (Int) -> Unit) {
        bind.viewNote1.setOnClickListener {
            listener.invoke(0)
            selectType(0)
        }
        bind.viewNote2.setOnClickListener {
            listener.invoke(1)
            selectType(1)
        }
        bind.viewNote3.setOnClickListener {
            listener.invoke(2)
            selectType(2)
        }
    }


    /**
     * A request for a hidden tab returns early and keeps the old selection. Otherwise all three
     * tabs are cleared and one is set, so exactly one ends up selected. Any index other than 1 or
     * 2 falls to the first tab, so 5 selects viewNote1.
     */
    fun selectType(select: Int){
        if(select == 0 && bind.viewNote1.isVisible().not()){
            return
        }
        if(select == 1 && bind.viewNote2.isVisible().not()){
            return
        }
        if(select == 2 && bind.viewNote3.isVisible().not()){
            return
        }
        bind.viewNote1.selected(false)
        bind.viewNote2.selected(false)
        bind.viewNote3.selected(false)
        when (select) {
            1 -> bind.viewNote2.selected(true)
            2 -> bind.viewNote3.selected(true)
            else -> bind.viewNote1.selected(true)
        }
    }

    fun changeBg(bool: Boolean) {
        if(bool){
            bind.root.setBackgroundColor(getColor(R.color.base_white))
        }else{
            bind.root.setBackgroundColor(getColor(R.color.base_transparent))
        }

    }

    /**
     * When logged in, the strip appears only if at least two of the three counts pass hasData().
     * For example, if only counts 1 and 3 pass, tabs 1 and 3 show and index 0 is selected, the
     * first passing count in order. If fewer than two pass, the whole strip is hidden.
     */
    fun showTab(isLogin: Boolean,count1:Int,count2:Int,count3:Int) {
        if (isLogin) {
            if((count1.hasData() && count2.hasData()) ||(count1.hasData() && count3.hasData()) || (count3.hasData() && count2.hasData())){
                bind.root.show(true)
                bind.viewNote1.show(count1.hasData())
                bind.viewNote2.show(count2.hasData())
                bind.viewNote3.show(count3.hasData())
                when {
                    count1.hasData() -> {
                        selectType(0)
                    }
                    count2.hasData() -> {
                        selectType(1)
                    }
                    count3.hasData() -> {
                        selectType(2)
                    }
                }
            }else{
                bind.root.show(false)
            }
        } else {
            // When logged out, tabs 1 and 3 always show, and tab 2 shows only when count2 passes
            // hasData().
            selectType(0)
            bind.root.show(true)
            bind.viewNote1.show(true)
            bind.viewNote2.show(count2.hasData())
            bind.viewNote3.show(true)
        }
    }


}
