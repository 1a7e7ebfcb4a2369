/*
 * Supplies the text of one result row and receives its click.
 */
package com.velbeto.dongbaohui.mylibrary.common.adapter

import android.view.View

/**
 * tag标签
 */
interface OnBaseIResultTextListener {
    fun text(): String?

    fun clickItem(v: View)
}
