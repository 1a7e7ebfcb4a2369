/*
 * Wraps the analysis popup's inflated view. createBind attaches the generated binding to that
 * view, and init writes the given message, which may be null, into the tip text.
 */
package com.velbeto.dongbaohui.homesmodule.ui.dialog

import android.view.View
import com.velbeto.dongbaohui.homesmodule.databinding.HomeWAnalysisBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder

class HomeWAnalysisHolder(v: View) : BaseHolder<HomeWAnalysisBinding>(v) {

    fun init(msg: String?) {
        with(bind) {
            tvTip.text = msg
        }
    }

    override fun createBind(v: View): HomeWAnalysisBinding {
        return HomeWAnalysisBinding.bind(v)
    }
}
