/*
 * Supplies a multi-select row's text, selected state and divider visibility, and receives its
 * clicks.
 */
package com.velbeto.dongbaohui.mylibrary.common.adapter

import android.view.View

/**
 * 多选
 */
interface OnBaseIMultipleListener {
    fun text(): String?

    fun isSelected(): Boolean

    fun showLine(): Boolean

    fun clickItem(v: View)
}
