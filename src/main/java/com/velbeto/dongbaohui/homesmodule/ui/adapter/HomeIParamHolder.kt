/*
 * Binds one parameter row, taking its text from listener.text() and the divider line's visibility
 * from listener.showLine(), so the caller decides for each item.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import android.view.View
import com.velbeto.dongbaohui.homesmodule.databinding.HomeIParamBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.show

/**
 * @Description item 数据 参数
 */
class HomeIParamHolder(v: View) : BaseHolder<HomeIParamBinding>(v) {

    override fun createBind(v: View): HomeIParamBinding {
        return HomeIParamBinding.bind(v)
    }

    fun init(listener: OnHomeIParamListener) {
        bind.tvParam.text = listener.text()
        bind.viewLine.show(listener.showLine())
    }
}
