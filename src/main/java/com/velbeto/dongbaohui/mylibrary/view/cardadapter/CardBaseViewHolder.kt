/*
 * Card holders implement this to push the data they hold into their views on demand.
 */
package com.velbeto.dongbaohui.mylibrary.view.cardadapter

interface CardBaseViewHolder {
    fun updateViewData()
}
