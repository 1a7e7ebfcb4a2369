/*
 * Binds the compare-add view through ViewCompareAddBinding so callers can reach its children via
 * bind.
 */
package com.velbeto.insure.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.insure.databinding.ViewCompareAddBinding

class ViewCompareAddHolder(rootView: View) :
    BaseHolder<ViewCompareAddBinding>(rootView) {

    override fun createBind(view: View): ViewCompareAddBinding {
        return ViewCompareAddBinding.bind(view)
    }


    fun init() {

    }

}
