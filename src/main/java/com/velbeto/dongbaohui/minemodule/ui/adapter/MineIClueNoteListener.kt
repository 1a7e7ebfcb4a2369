/*
 * Contract behind MineIClueNoteHolder: the showNote flag, styled note text, clue card data and a
 * click callback that receives the tapped view.
 */
package com.velbeto.dongbaohui.minemodule.ui.adapter

import android.text.SpannableStringBuilder
import android.view.View
import com.velbeto.dongbaohui.minemodule.ui.view.ClueCard

interface MineIClueNoteListener {
    fun showNote(): Boolean
    fun imId(): String?
    fun note(): SpannableStringBuilder
    fun data(): ClueCard
    fun clickItem(v: View)
}
