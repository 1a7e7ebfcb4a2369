/*
 * Supplies a product card's text and images; scores and price come as SpannableString so
 * implementers can attach styling spans.
 */
package com.velbeto.search.vh

import android.text.SpannableString

import com.velbeto.common.card.OnBoxItemListener

interface OnItemSearchBox1Listener : OnBoxItemListener {
    val productName: String
    val cover: String
    val type: String
    fun getXZScore(): SpannableString
    fun getZHScore(): SpannableString
    val feature: String
    val des: String
    val companyName: String
    val price: SpannableString
    val jumpText: String
}
