/*
 * Binds the angle tip layout through view binding and sends clicks from both tvKnow and tvCancel
 * to one OnBaseWAngleTipListener, which tells them apart by view id.
 */
package com.velbeto.dongbaohui.mylibrary.view.dialog

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.databinding.BaseWAngleTipBinding

class BaseWAngleTipHolder(v: View) : BaseHolder<BaseWAngleTipBinding>(v) {

    fun init(listener: OnBaseWAngleTipListener) {
        bind.tvKnow.setOnClickListener {
            listener.clickItem(it)
        }
        bind.tvCancel.setOnClickListener {
            listener.clickItem(it)
        }
    }

    override fun createBind(v: View): BaseWAngleTipBinding = BaseWAngleTipBinding.bind(v)

}
