/*
 * Handles touches on a TextView so that a TextClickSpans span under the finger is pressed and
 * selected on ACTION_DOWN, clicked and released on ACTION_UP, and released on any other action
 * except ACTION_MOVE. mTextClickSpan carries the span found on the down event through to the later
 * up or cancel event. Every event is then passed to Touch.onTouchEvent, so scrolling behaves as
 * usual.
 */
package com.velbeto.dongbaohui.homesmodule.ui.view

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.method.Touch
import android.view.MotionEvent
import android.widget.TextView

class TextMovementMethods : LinkMovementMethod() {
    /**
     * Set on every ACTION_DOWN: true when the press landed on a span and false otherwise; it is
     * public so outside code can read it.
     */
    var isSpanClick = false
    /**
     * The span found on the last down event, kept until up or cancel so the click goes to the span
     * where the press began.
     */
    private var mTextClickSpan: TextClickSpans? = null

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) { //判断是否点击到这个Span，不是就传递
            mTextClickSpan = getTextSpan(widget, buffer, event)
            if (mTextClickSpan != null) {
                isSpanClick = true
                mTextClickSpan?.setPressed(true)
                // Selects the span's whole text range as pressed feedback; up or cancel removes
                // this selection again.
                Selection.setSelection(
                    buffer, buffer.getSpanStart(mTextClickSpan), buffer.getSpanEnd(
                        mTextClickSpan
                    )
                )
            } else {
                isSpanClick = false
            }
        } else if (event.action == MotionEvent.ACTION_MOVE) { //移动时不处理
        }else if (event.action == MotionEvent.ACTION_UP) { //点击结束
            if (mTextClickSpan != null) {
                mTextClickSpan?.onClick(widget)
                mTextClickSpan?.setPressed(false)
                mTextClickSpan = null
            } //判断点击
            // Clears the selection even when no span was pressed.
            Selection.removeSelection(buffer)
        } else { //点击被外部干扰
            if (mTextClickSpan != null) {
                mTextClickSpan?.setPressed(false)
                mTextClickSpan = null
            } //判断点击
            Selection.removeSelection(buffer)
        }
        // Every action, handled here or not, also goes to Touch, and its result is what is
        // returned.
        return Touch.onTouchEvent(widget, buffer, event)
    }

    private fun getTextSpan(
        widget: TextView, spannable: Spannable,
        event: MotionEvent
    ): TextClickSpans? {
        // Converts view coordinates to layout coordinates by subtracting padding and adding
        // scroll; e.g. x 120, totalPaddingLeft 20, scrollX 0 gives 100.
        var x = event.x.toInt()
        var y = event.y.toInt()
        x -= widget.totalPaddingLeft
        y -= widget.totalPaddingTop
        x += widget.scrollX
        y += widget.scrollY
        val layout = widget.layout
        val line = layout.getLineForVertical(y)
        val off = layout.getOffsetForHorizontal(line, x.toFloat())
        // A zero-length range returns the spans that cover that offset; if several are found, only
        // the first is used.
        val links = spannable.getSpans(off, off, TextClickSpans::class.java)
        var touchedLink: TextClickSpans? = null
        if (links.isNotEmpty()) {
            touchedLink = links[0]
        }
        return touchedLink
    }
}
