/*
 * Exposes an item's time text and the text returned by modelText.
 */
package com.velbeto.dongbaohui.mylibrary.view

interface OnViewItemBottomListener {
    val time: String?

    fun modelText(): String?
}
