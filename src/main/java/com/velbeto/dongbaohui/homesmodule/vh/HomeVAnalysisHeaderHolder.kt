/*
 * Binds the analysis page header. init wires the shared date header and the four tip clicks, while
 * setData fills four name/value pairs from list positions 0 to 3 and stores each item's remark as
 * the value view's hint. A click passes the current hint to showTip, so the tip shows whatever
 * setData last wrote.
 */
package com.velbeto.dongbaohui.homesmodule.vh

import android.view.View
import com.velbeto.dongbaohui.homesmodule.bean.AnalysisData
import com.velbeto.dongbaohui.homesmodule.databinding.HomeVAnalysisHeaderBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.setOnCheckClickListener

/**
 * 分析界面的头布局 ViewHolder
 */
class HomeVAnalysisHeaderHolder(v: View) :
    BaseHolder<HomeVAnalysisHeaderBinding>(v) {

    override fun createBind(v: View): HomeVAnalysisHeaderBinding =
        HomeVAnalysisHeaderBinding.bind(v)

    fun init(listener: OnHomeVAnalysisHeaderListener) {
        HomeVItemHeader(bind.viewHeader).init(listener)
        // The hint is read when the click happens, not here, so a later setData changes the tip
        // text; a view with no hint passes null.
        bind.tvNl.setOnCheckClickListener { listener.showTip(bind.tvNl, bind.tvNl.hint?.toString()) }
        bind.tvXq.setOnCheckClickListener { listener.showTip(bind.tvXq, bind.tvXq.hint?.toString()) }
        bind.tvYy.setOnCheckClickListener { listener.showTip(bind.tvYy, bind.tvYy.hint?.toString()) }
        bind.tvXs.setOnCheckClickListener { listener.showTip(bind.tvXs, bind.tvXs.hint?.toString()) }
    }

    /**
     * 刷新页面
     */
    fun setData(list: List<AnalysisData>?) {
        // When getBean gives null, that slot is skipped and keeps its earlier texts, so a list
        // shorter than four leaves old values in the missing slots.
        list.getBean(0)?.let {
            bind.tvNlName.text = it.dataName
            bind.tvNl.text = it.dataValue
            bind.tvNl.hint = it.remark
        }
        list.getBean(1)?.let {
            bind.tvXqName.text = it.dataName
            bind.tvXq.text = it.dataValue
            bind.tvXq.hint = it.remark
        }
        list.getBean(2)?.let {
            bind.tvYyName.text = it.dataName
            bind.tvYy.text = it.dataValue
            bind.tvYy.hint = it.remark
        }
        list.getBean(3)?.let {
            bind.tvXsName.text = it.dataName
            bind.tvXs.text = it.dataValue
            bind.tvXs.hint = it.remark
        }
    }
}
