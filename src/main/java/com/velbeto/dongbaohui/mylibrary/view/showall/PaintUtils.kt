/*
 * Measures how wide a string draws with a given Paint by summing per-character widths.
 */
package com.velbeto.dongbaohui.mylibrary.view.showall

import android.graphics.Paint

object PaintUtils {
    /**
     * 根据 paint 构造需要的宽度
     */
    fun getTheTextNeedWidth(thePaint: Paint, text: String) :Float {
        val len = text.length
        val widths = FloatArray(len)
        thePaint.getTextWidths(text,widths)
        var needWidth = 0f
        // Empty text makes 0..-1 an empty range, so 0f is returned.
        for (index in 0..len-1) {
            if (len > 0) {
                needWidth += widths[index]
            }
        }
        return needWidth
    }

}
