/*
 * Hands out one shared HolderManager and wraps a named child view of a given layout in
 * ScreenHolder or InsureHomeHolder. The shared instance is created lazily, on the first build
 * call, with no locking.
 */
package com.velbeto.common.manager

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolderManager
import com.velbeto.insure.R
import com.velbeto.insure.vh.InsureHomeHolder
import com.velbeto.insure.vh.ScreenHolder

class HolderManager : BaseHolderManager() {

    companion object{
        fun build(): HolderManager{
            return instance
        }
        private val instance: HolderManager by lazy(mode = LazyThreadSafetyMode.NONE) {
            HolderManager()
        }
    }

    fun getScreenHolder(v:View):ScreenHolder{
        // v must be a layout that contains viewScreen; only that child is passed to the holder.
        val viewScreen= v.findViewById<View>(R.id.viewScreen)
        return ScreenHolder(viewScreen)
    }

    fun getInsureHomeHolder(v: View):InsureHomeHolder{
        val viewInsureHome=v.findViewById<View>(R.id.viewInsureHome)
        return InsureHomeHolder(viewInsureHome)
    }

}
