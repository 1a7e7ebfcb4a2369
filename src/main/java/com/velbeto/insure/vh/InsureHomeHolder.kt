/*
 * Wraps an app bar layout and passes its collapse distance to a scroll listener, also telling
 * InsureSearchManager whether the bar is fully collapsed; init must run before any offsets are
 * reported.
 */
package com.velbeto.insure.vh

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.velbeto.common.manager.InsureSearchManager
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.insure.databinding.ViewInsureHomeBinding

class InsureHomeHolder(v: View) : BaseHolder<ViewInsureHomeBinding>(v) {

    fun expandLayout(expanded: Boolean) {
        bind.appLayout.setExpanded(expanded)
    }

    fun init(listener: OnInsureHomeScrollListener) {
        bind.apply {
            appLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                val scrollY = -verticalOffset
                val y = if (scrollY > 200) 200f else scrollY.toFloat()
                // True only when the offset equals minus the bar's full height.
                InsureSearchManager.build().isTop = appLayout.height + verticalOffset == 0
                listener.scroll(y, scrollY.toFloat())
            })
        }
    }

    override fun createBind(v: View): ViewInsureHomeBinding = ViewInsureHomeBinding.bind(v)

}
