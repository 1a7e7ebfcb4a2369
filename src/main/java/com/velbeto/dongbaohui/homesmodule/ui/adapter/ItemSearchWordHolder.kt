/*
 * Holds a tag view whose text and click handling come from an OnItemSearchWordListener. init must
 * run on each bind, and the listener's isSelected is not read here.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import android.view.View
import com.velbeto.dongbaohui.homesmodule.databinding.HomeIFindCounselorTagBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder

class ItemSearchWordHolder(v: View): BaseHolder<HomeIFindCounselorTagBinding>(v) {

    override fun createBind(v: View) = HomeIFindCounselorTagBinding.bind(v)

    fun init(listener: OnItemSearchWordListener){
        bind.tagSv.text = listener.text
        bind.tagSv.setOnClickListener { listener.clickItem(it) }
    }

}
