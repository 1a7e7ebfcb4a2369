/*
 * Binds one company row: sets the name, loads the icon through ImgLoader, and routes taps to the
 * listener's clickItem with the binding's context.
 */
package com.velbeto.insure.ui.adapter

import android.view.View

import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.tools.ImgLoader
import com.velbeto.insure.databinding.ItemInsureCompanyBinding

class InsureCompanyItemHolder(v: View) : BaseHolder<ItemInsureCompanyBinding>(v) {

    override fun createBind(v: View): ItemInsureCompanyBinding = ItemInsureCompanyBinding.bind(v)

    fun init(listener: OnInsureCompanyItemListener) {
        bind.apply {

            tvCompany.text = listener.companyName
            ImgLoader.load1_1(ivCompany, listener.companyIcon, 0)

            // The row and the icon each get a handler, and both call clickItem, so tapping either
            // opens the same company.
            root.setOnClickListener {
                listener.clickItem(context)
            }
            ivCompany.setOnClickListener {
                listener.clickItem(context)
            }
        }
    }
}
