/*
 * Binds one company-home group row: a type label, a nested product list and a "more" link. The
 * listener supplies the label span, the adapter, and the link's text, color, visibility and click.
 */
package com.velbeto.insure.ui.adapter

import android.view.View

import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.insure.R
import com.velbeto.insure.databinding.ItemInsureCompanyHomeBinding
import com.velbeto.insure.vh.InsureTypeTextHolder

class CompanyHomeItemHolder(v: View) : BaseHolder<ItemInsureCompanyHomeBinding>(v) {

    override fun createBind(v: View): ItemInsureCompanyHomeBinding = ItemInsureCompanyHomeBinding.bind(v)

    /**
     * Each bind creates a fresh InsureTypeTextHolder over viewType. The more link is hidden or
     * shown by the listener's isShowMore, but its click handler is set either way.
     */
    fun init(listener: OnCompanyGroupItemListener) {
        val view = bind.root.findViewById<View>(R.id.viewType)
        InsureTypeTextHolder(view).setText(listener.type)

        bind.apply {
            insureList.setAdapter(listener.adapter)
            tvMore.text = listener.moreText()
            tvMore.setTextColor(listener.moreColor())
            tvMore.show(listener.isShowMore())
            tvMore.setOnClickListener {
                listener.clickMore(it)
            }
        }
    }
}
