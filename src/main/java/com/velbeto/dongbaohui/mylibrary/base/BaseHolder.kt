/*
 * Wraps an item view and creates its binding once via createBind, which runs during base
 * construction, so it should use only the given view.
 */
package com.velbeto.dongbaohui.mylibrary.base

import android.content.Context
import android.view.View
import androidx.viewbinding.ViewBinding

abstract class BaseHolder<VB: ViewBinding> constructor(
    val v:View
) {

    val context: Context
        get() = v.context

    private var dataBinding: VB = createBind(v)
    fun getView(id:Int):View{
        return v.findViewById(id)
    }
    abstract fun createBind(v: View): VB

    val bind: VB

        get() = dataBinding

}
