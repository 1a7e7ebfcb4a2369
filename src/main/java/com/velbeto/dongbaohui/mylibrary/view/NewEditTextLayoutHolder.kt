/*
 * Wraps the inflated input layout in ViewNewEditTextLayoutBinding, and NewEditTextLayout reaches
 * the left icon, the input and the clear icon through its bind property.
 */
package com.velbeto.dongbaohui.mylibrary.view

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.databinding.ViewNewEditTextLayoutBinding

class NewEditTextLayoutHolder(v: View) : BaseHolder<ViewNewEditTextLayoutBinding>(v) {

    override fun createBind(v: View): ViewNewEditTextLayoutBinding {
        return ViewNewEditTextLayoutBinding.bind(v)
    }
}
