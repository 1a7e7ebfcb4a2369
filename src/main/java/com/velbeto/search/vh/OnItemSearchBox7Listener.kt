/*
 * Carries two entries, suffixed 1 and 2, each with name, company, price and score, under one
 * title.
 */
package com.velbeto.search.vh

import com.velbeto.common.card.OnBoxItemListener

interface OnItemSearchBox7Listener : OnBoxItemListener {
    val title: String?
    val name1: String?
    val company1: String?
    val price1: String?
    val score1: String?
    val name2: String?
    val company2: String?
    val price2: String?
    val score2: String?

    fun showMore(): Boolean
}
