/*
 * Wraps an empty-state layout whose root visibility is toggled as a whole. init does no setup and
 * only returns the holder for chaining.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.databinding.ViewLayoutEmptyBinding

class EmptyHolder (v: View) : BaseHolder<ViewLayoutEmptyBinding>(v){

    override fun createBind(v: View): ViewLayoutEmptyBinding {
        return ViewLayoutEmptyBinding.bind(v)
    }

    fun init(): EmptyHolder{
        return this
    }

    fun show(bool: Boolean){
        bind.root.show(bool)
    }

}
