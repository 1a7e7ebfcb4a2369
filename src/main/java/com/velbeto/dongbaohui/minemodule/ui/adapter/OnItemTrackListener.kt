/*
 * Implemented per row by TrackAdapter and handed to ItemTrackHolder; every getter may return null.
 */
package com.velbeto.dongbaohui.minemodule.ui.adapter

import android.text.SpannableStringBuilder

interface OnItemTrackListener {
    fun getTypeIcon(): String?
    fun getTypeName(): String?
    fun getNewCount(): String?
    fun getTotalCount(): SpannableStringBuilder?
}
