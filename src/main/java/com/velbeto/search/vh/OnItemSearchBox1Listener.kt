/*
 * Supplies a product card's text and images; scores and price come as SpannableString so
 * implementers can attach styling spans.
 */
package com.velbeto.search.vh

import android.text.SpannableString

import com.velbeto.common.card.OnBoxItemListener

interface OnItemSearchBox1Listener : OnBoxItemListener {
    fun getProductName(): String?
    fun getCover(): String?
    fun getType(): String
    fun getXZScore(): SpannableString
    fun getZHScore(): SpannableString
    fun getFeature(): String?
    fun getDes(): String?
    fun getCompanyName(): String?
    fun getPrice(): SpannableString
    fun getJumpText(): String?
}
