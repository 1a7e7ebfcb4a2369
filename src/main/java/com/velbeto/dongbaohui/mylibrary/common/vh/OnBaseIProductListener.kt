/*
 * Supplies one product's display fields and click handler to BaseIProductHolder; price is styled
 * text, the rest are plain strings.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import android.text.SpannableStringBuilder
import android.view.View

interface OnBaseIProductListener {
    val name: String
    val type: String
    val des: String
    val feature: String
    val cover: String
    val price: SpannableStringBuilder

    fun clickItem(v: View)
}
