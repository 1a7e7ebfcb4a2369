/*
 * Like Box5, but with a cover and name instead of a title, keeping the same care members.
 */
package com.velbeto.search.vh

import com.velbeto.common.card.OnBoxItemListener

interface OnItemSearchBox6Listener : OnBoxItemListener {
    val cover: String?
    val name: String?
    val des: String
    fun isCare(): Boolean
    fun canChange(): Boolean
    fun getCareText(care: Boolean): String?
}
