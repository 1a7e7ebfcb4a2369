/*
 * Builds a SpannableString for a card name from two optional parts. A prefix is drawn as an
 * IconTextSpan over a leading space placeholder. The first <b>…</b> segment of the content is
 * colored base_ff514a once the tags are stripped. The tag indices are taken so they line up with
 * the stripped text, then shifted by one when the prefix placeholder is present.
 */
package com.velbeto.dongbaohui.mylibrary.tools

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.base.BaseApp

object CardHelper {
    private const val bStr = "<b>"
    private const val bEndStr = "</b>"


    fun getSpanNameStr(
        pre: String?,
        content: String
    ): SpannableString {
        val spanList = ArrayList<IconTextSpan>()
        val stringBuilder = StringBuilder()
        //是否需要高亮
        val startB = content.indexOf(bStr)
        //替换调前面的b
        var realStr = content.replace(bStr,"")
        // endB is found after every <b> is removed, so both indices refer to the stripped text:
        // "ab<b>cd</b>e" gives startB 2 and endB 4, which highlights "cd" in "abcde".
        val endB = realStr.indexOf(bEndStr)
        //替换调后面的b
        realStr = realStr.replace(bEndStr,"")
        var preIndex = 0
        if (!pre.isNullOrEmpty()) {
            spanList.add(
                IconTextSpan(
                    BaseApp.instance,
                    R.color.base_ff514a,
                    pre
                )
            )
            // The prefix occupies the single space at index 0, which shifts the highlight by one:
            // the example above becomes range 3 to 5.
            preIndex = 1
            stringBuilder.append(" ")
        }
        stringBuilder.append(realStr)
        val spannableString = SpannableString(stringBuilder.toString())
        //需要高亮
        val needHighLight = (startB >= 0) && startB < endB
        if (needHighLight) {
            if (startB < endB) {
                // BaseApp.instance must be set here, since !! throws on null.
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(BaseApp.instance!!, R.color.base_ff514a)
                    ),
                    startB + preIndex,
                    endB + preIndex,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

        }
        // spanList holds at most the one prefix span, placed over index 0.
        spanList?.forEachIndexed { index, iconTextSpan ->
            spannableString.setSpan(iconTextSpan, index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }

}
