/*
 * Supplies a product card's text and images; scores and price come as SpannableStringBuilder so
 * implementers can attach styling spans.
 */
package com.velbeto.search.vh

import android.text.SpannableString
import android.text.SpannableStringBuilder

import com.velbeto.common.card.OnBoxItemListener

interface OnItemSearchBox1Listener : OnBoxItemListener {
    fun getProductName(): String?
    fun getCover(): String?
    fun getType(): String
    fun getXZScore(): SpannableStringBuilder
    fun getZHScore(): SpannableStringBuilder
    fun getFeature(): String?
    fun getDes(): String?
    fun getCompanyName(): String?
    fun getPrice(): SpannableStringBuilder
    fun getJumpText(): String?
}
