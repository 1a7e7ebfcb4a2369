/*
 * Wraps a clue row in its generated binding and sets tvTime from a flag asked of the listener.
 */
package com.velbeto.dongbaohui.minemodule.ui.adapter

import android.view.View
import com.velbeto.dongbaohui.minemodule.databinding.MineIClueVierBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.show

class MineIClueVieHolder(v:View)
    :BaseHolder<MineIClueVierBinding>(v){
    override fun createBind(v: View): MineIClueVierBinding {
        return MineIClueVierBinding.bind(v)
    }

    /**
     * The flag is read on each call and not stored.
     */
    fun init(listener: OnMineIClueVieListener){
        bind.tvTime.show(listener.hasRobed())
    }

}
