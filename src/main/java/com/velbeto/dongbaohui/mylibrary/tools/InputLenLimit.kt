/*
 * Sets a maximum input length on an EditText without dropping its other input filters.
 */
package com.velbeto.dongbaohui.mylibrary.tools

import android.text.InputFilter
import android.widget.EditText

/**
 * 输入长度限制
 */
object InputLenLimit {

    /**
     * 最多输入 maxLength 个字符，保留输入框已有的其他过滤器
     */
    fun lengthFilter(editText: EditText, maxLength: Int) {
        // Any earlier LengthFilter is dropped, so repeated calls replace the limit instead of
        // stacking.
        val filters = editText.filters.filterNot { it is InputFilter.LengthFilter }.toMutableList()
        filters.add(InputFilter.LengthFilter(maxLength))
        editText.filters = filters.toTypedArray()
    }
}
