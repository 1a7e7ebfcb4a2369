/*
 * Repeats the care trio from Box3, with just a title and description.
 */
package com.velbeto.search.vh

import com.velbeto.common.card.OnBoxItemListener

interface OnItemSearchBox5Listener : OnBoxItemListener {
    val title: String
    val des: String
    fun isCare(): Boolean
    fun canChange(): Boolean
    fun getCareText(care: Boolean): String?
}
