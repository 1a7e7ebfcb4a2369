/*
 * Binds one company row: a binding is made from the row view, then init pulls icon, name and
 * selected state from the listener and sends each row click back to it.
 */
package com.velbeto.search.ui.adapter

import android.view.View

import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.databinding.BaseICompanyBinding
import com.velbeto.dongbaohui.mylibrary.tools.ImgLoader

class BaseICompanyHolder(rootView: View): BaseHolder<BaseICompanyBinding>(rootView) {
    override fun createBind(view: View): BaseICompanyBinding {
        return BaseICompanyBinding.bind(view)
    }

    fun init(listener: OnBaseICompanyListener) {
        ImgLoader.load1_1(bind.ivCompany, listener.cover(), 0)
        bind.tvCompany.text = listener.name()
        // The name and the check icon share one selected flag, so both switch together on rebind.
        bind.tvCompany.isSelected = listener.isSelected()
        bind.ivCheck.isSelected = listener.isSelected()
        bind.root.setOnClickListener {
            listener.clickItem(it)
        }
    }
}
