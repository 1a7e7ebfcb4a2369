/*
 * Person card data; care state is read through isCare, and getCareText maps either state to its
 * label.
 */
package com.velbeto.search.vh

import com.velbeto.common.card.OnBoxItemListener

interface OnItemSearchBox3Listener : OnBoxItemListener {
    val head: String?
    val name: String?
    val agentTag: String?
    val title: String?
    val distance: String?
    val info: String
    val des: String?
    fun isCare(): Boolean
    fun canChange(): Boolean
    fun getCareText(care: Boolean): String?
}
