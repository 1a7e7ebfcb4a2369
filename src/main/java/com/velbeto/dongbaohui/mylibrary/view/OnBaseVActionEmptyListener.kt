/*
 * Supplies an empty state's icon, tip and action texts, and click handling.
 */
package com.velbeto.dongbaohui.mylibrary.view

import android.view.View

interface OnBaseVActionEmptyListener {

    fun emptyIcon(): Int

    fun tipText(): String?

    fun actionText(): String?

    fun clickItem(v: View?)
}
