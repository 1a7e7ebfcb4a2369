/*
 * Callbacks for a product item's selection, click and change events.
 */
package com.velbeto.insure.vh

import android.view.View

interface OnItemProductSelectListener {
    fun selectItem(selected: Boolean)

    fun maxCount(): Int

    fun change()

    fun clickItem(v: View)
}
