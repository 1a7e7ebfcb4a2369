/*
 * A small view holder that binds one text view and lets callers swap in styled text.
 */
package com.velbeto.insure.vh

import android.text.SpannableStringBuilder
import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.insure.databinding.ViewTextInsureTypeBinding

class InsureTypeTextHolder(v: View) : BaseHolder<ViewTextInsureTypeBinding>(v) {

    fun setText(text: SpannableStringBuilder) {
        bind.tvType.text = text
    }

    override fun createBind(v: View): ViewTextInsureTypeBinding = ViewTextInsureTypeBinding.bind(v)
}
