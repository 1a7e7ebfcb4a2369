/*
 * Gives ItemImageHolder a cover address and four corner values, on top of OnCardItemListener.
 */
package com.velbeto.search.ui.adapter

import com.velbeto.common.card.OnCardItemListener

interface OnItemImageListener : OnCardItemListener {
    fun getCover(): String?

    fun getLeftTopRound(): Int

    fun getRightTopRound(): Int

    fun getLeftBottomRound(): Int

    fun getRightBottomRound(): Int
}
