/*
 * Binds a data-analysis card whose grid count and adapter come from the listener, shows or hides
 * the header date view from listener.showDate(), and then hands the header view to
 * HomeVItemHeader.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import android.view.View
import com.velbeto.dongbaohui.homesmodule.databinding.HomeIAnalysisBinding
import com.velbeto.dongbaohui.homesmodule.vh.HomeVItemHeader
import com.velbeto.dongbaohui.homesmodule.vh.OnHomeVItemHeaderListener
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.show

/**
 * @Description 数据分析item
 */
class HomeIAnalysisHolder(v: View) : BaseHolder<HomeIAnalysisBinding>(v) {

    override fun createBind(v: View): HomeIAnalysisBinding {
        return HomeIAnalysisBinding.bind(v)
    }

    fun init(listener: OnHomeIAnalysisListener) {
        bind.gridList.setCount(listener.spaceCount())
        bind.gridList.setAdapter(listener.gridAdapter())
        bind.viewHeader.viewDate.show(listener.showDate())
        // The listener must also implement OnHomeVItemHeaderListener, or this cast throws
        // ClassCastException when init runs.
        HomeVItemHeader(bind.viewHeader).init(listener as OnHomeVItemHeaderListener)
    }
}
