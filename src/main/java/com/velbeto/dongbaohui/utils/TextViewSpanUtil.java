/*
 * Collapses long text in a TextView to maxLines lines ending in "..." plus a clickable expand
 * label. Clicking restores the full text, and expanded true shows the full text at once.
 */
package com.velbeto.dongbaohui.utils;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * 文字超过行数时折叠：截到 maxLines 行并以 "...展开文字" 结尾，点击展开文字显示全文
 */
public class TextViewSpanUtil {

    public static void toggleEllipsize(Context context, TextView textView, int maxLines, CharSequence text,
                                       String expandText, int expandColorRes, boolean expanded) {
        textView.setText(text);
        if (expanded || text == null) {
            return;
        }
        // Line breaks are known only after layout, so the cut is made on the next frame.
        textView.post(() -> {
            Layout layout = textView.getLayout();
            // If there is no layout yet, or the text fits, the full text set above stays as is.
            if (layout == null || layout.getLineCount() <= maxLines) {
                return;
            }
            String suffix = "..." + expandText;
            // The last kept line runs from lastStart to end as character offsets; with maxLines 2
            // that is line index 1.
            int end = layout.getLineEnd(maxLines - 1);
            TextPaint paint = textView.getPaint();
            int lastStart = layout.getLineStart(maxLines - 1);
            int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
            // Drops trailing characters until that last line plus "..." and the label fits the
            // inner width. A trailing newline is also removed so the suffix stays on the line. end
            // never goes below lastStart.
            while (end > lastStart && (text.charAt(end - 1) == '\n'
                    || paint.measureText(text.subSequence(lastStart, end) + suffix) > width)) {
                end--;
            }
            SpannableStringBuilder builder = new SpannableStringBuilder(text.subSequence(0, end)).append("...");
            int start = builder.length();
            builder.append(expandText);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    textView.setText(text);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(ContextCompat.getColor(context, expandColorRes));
                    ds.setUnderlineText(false);
                }
            }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // ClickableSpan only receives taps once LinkMovementMethod is set.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(builder);
        });
    }
}
