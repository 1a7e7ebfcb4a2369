/*
 * Builds styled text with a chain of calls on one `SpannableStringBuilder`. `init` sets the
 * content and records its length in `sumLen`. Each `append*` call adds one span over a range, and
 * the overloads without a range cover the whole text from 0 to `sumLen`. `toText` returns the
 * builder. `build()` always returns the same lazily created instance, and the lazy mode has no
 * synchronization. Because of that, callers must call `init` first in every chain and must not
 * build from several threads at once.
 */
package com.velbeto.dongbaohui.mylibrary.common.ext

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View

import com.velbeto.dongbaohui.libcoremodule.network.AppExt
import com.velbeto.dongbaohui.mylibrary.view.index.dip2px
import com.velbeto.dongbaohui.mylibrary.view.shadowlayout.CenterImageSpan

/** 链式调用TextView
 */
class TextExt {
    private var sumLen = 0
    private lateinit var spString: SpannableStringBuilder

    companion object {
        /**
         * Because the instance is shared, `init` replaces `spString` with a new builder. A builder
         * already returned by `toText` keeps its spans.
         */
        private val instance: TextExt by lazy(mode = LazyThreadSafetyMode.NONE) { TextExt() }
        fun build(): TextExt {
            return instance
        }
    }

    fun init(content: String?): TextExt {
        sumLen = content?.length ?: 0
        spString = SpannableStringBuilder(content ?: "")
        //清空所有setSpan
        spString.clearSpans()
        return this
    }

    fun appendFontSize(size: Int, start: Int, end: Int): TextExt {
        // `AbsoluteSizeSpan(int)` reads the size as pixels. A start beyond `sumLen` or after the
        // end makes `setSpan` throw.
        spString.setSpan(
            AbsoluteSizeSpan(size),
            start,
            end,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return this
    }

    fun appendFontSize(size: Int): TextExt {
        return appendFontSize(size, 0, sumLen)
    }

    fun appendFontSize(size: Float, start: Int, end: Int): TextExt {
        // The Float overloads treat the size as dp and convert it to pixels with `dip2px` on the
        // application context.
        return appendFontSize(AppExt.getApp().dip2px(size), start, end)
    }

    fun appendFontSize(size: Float): TextExt {
        return appendFontSize(size, 0, sumLen)
    }

    fun appendColor(color: Int, start: Int, end: Int): TextExt {
        // An `UnderlineSpan` is subclassed only to recolor the paint and switch the underline off.
        // INCLUSIVE_EXCLUSIVE means text inserted at the start edge takes the span.
        spString.setSpan(
            object : UnderlineSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color //设置颜色
                    ds.isUnderlineText = false //去掉下划线
                }
            },
            start,
            end,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        )
        return this
    }

    fun appendFontColor(color: Int, start: Int, end: Int): TextExt {
        // The Int is passed through `getColor` first. The String overloads instead use
        // `Color.parseColor`, which throws `IllegalArgumentException` for an unknown string such
        // as "red1".
        return appendColor(getColor(color), start, end)
    }

    fun appendFontColor(color: Int): TextExt {
        return appendFontColor(color, 0, sumLen)
    }

    fun appendFontColor(color: String, start: Int, end: Int): TextExt {
        return appendColor(Color.parseColor(color), start, end)
    }

    fun appendFontColor(color: String): TextExt {
        return appendFontColor(color, 0, sumLen)
    }

    fun appendFontStyle(style: Int, start: Int, end: Int): TextExt {
        spString.setSpan(
            StyleSpan(style),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return this
    }

    fun appendFontStyle(style: Int): TextExt {
        return appendFontStyle(style, 0, sumLen)
    }

    fun appendFontClick(start: Int, end: Int, listener: () -> Unit): TextExt {
        // Android only delivers the click when the TextView showing this text has a movement
        // method such as `LinkMovementMethod`.
        spString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener.invoke()
                }
            },
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return this
    }

    fun appendFontClick(listener: () -> Unit): TextExt {
        return appendFontClick(0, sumLen, listener)
    }


    fun appendImg(context: Context, icon: Int, start: Int, end: Int): TextExt {
        spString.setSpan(
            CenterImageSpan(context, icon),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return this
    }

    // 默认替换最后一个字符
    fun appendImg(context: Context, icon: Int): TextExt {
        // For "abc*" the span covers 3..4, so the image stands in for "*". Empty content gives
        // -1..0, which `setSpan` rejects, so the text must be non-empty.
        return appendImg(context, icon, sumLen - 1, sumLen)
    }

    fun toText(): SpannableStringBuilder {
        return spString
    }
}
