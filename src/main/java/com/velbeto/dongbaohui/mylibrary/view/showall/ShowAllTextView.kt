/*
 * A TextView that shows myText. When maxShowLines is positive and the laid-out text needs more
 * lines, it replaces the text on the next frame with the content cut inside line maxShowLines,
 * followed by an ellipsis and a clickable show-all span. Setting myText or calling setMaxShowLines
 * runs showText again. Tapping the span sets maxShowLines to 0 and shows the full text. The fit
 * check calls PaintUtils.getTheTextNeedWidth against the view's width minus horizontal padding.
 */
package com.velbeto.dongbaohui.mylibrary.view.showall

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 超过最大行数时截断文字，末尾显示“...全部”，点击“全部”展开全文
 */
class ShowAllTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var maxShowLines = 0

    var myText: String? = null
        set(value) {
            field = value
            showText()
        }

    fun setMaxShowLines(lines: Int) {
        maxShowLines = lines
        showText()
    }

    private fun showText() {
        val content = myText ?: ""
        text = content
        if (maxShowLines <= 0) return
        // The line breaks are known only after layout, so the cut is made on the next frame.
        post {
            val layout = layout ?: return@post
            // Returns early if myText changed before this frame ran, so a stale post does not
            // overwrite newer text. It also returns if the text already fits.
            if (myText != content || layout.lineCount <= maxShowLines) return@post
            val lastLineStart = layout.getLineStart(maxShowLines - 1)
            var cut = layout.getLineEnd(maxShowLines - 1)
            val available = width - paddingLeft - paddingRight
            // Removes one character at a time from the end of the last kept line until that line
            // plus the suffix fits. If nothing fits, cut stops at the start of the line.
            while (cut > lastLineStart &&
                PaintUtils.getTheTextNeedWidth(paint, content.substring(lastLineStart, cut).trimEnd('\n') + ELLIPSIS + SHOW_ALL) > available
            ) {
                cut--
            }
            // trimEnd drops a trailing newline so the suffix stays on the kept line rather than
            // starting a new one.
            val builder = SpannableStringBuilder(content.substring(0, cut).trimEnd('\n')).append(ELLIPSIS)
            val start = builder.length
            builder.append(SHOW_ALL)
            builder.setSpan(ShowAllSpan(context, object : ShowAllSpan.OnAllSpanClickListener {
                override fun onClick(widget: android.view.View?) {
                    // With maxShowLines at 0, later myText assignments are also shown in full
                    // until setMaxShowLines is called again.
                    maxShowLines = 0
                    text = content
                }
            }), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // LinkMovementMethod is what routes taps to the clickable span.
            movementMethod = LinkMovementMethod.getInstance()
            text = builder
        }
    }

    companion object {
        private const val ELLIPSIS = "..."
        private const val SHOW_ALL = "全部"
    }
}
