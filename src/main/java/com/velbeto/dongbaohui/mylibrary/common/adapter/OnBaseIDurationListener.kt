/*
 * Supplies a duration row's text and selected state, and receives its clicks.
 */
package com.velbeto.dongbaohui.mylibrary.common.adapter

import android.view.View

/**
 * 时长
 */
interface OnBaseIDurationListener {
    fun text(): String?

    fun isSelected(): Boolean

    fun clickItem(v: View)
}
