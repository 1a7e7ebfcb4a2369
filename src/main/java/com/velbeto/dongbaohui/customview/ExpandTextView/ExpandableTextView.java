/*
 * Shows text folded to three lines ending in "...全文", or unfolded with a trailing "收起" link.
 * setText(text, expanded) first shows the full text, then on the next frame reads the layout and
 * swaps in the folded or unfolded version. Each link is a ClickableSpan that calls setText again
 * with the other state and then tells the listener, so the fold state lives only in what is shown
 * and in the caller. Text of three lines or fewer, or any text while expandable is false, is shown
 * as is with no link.
 */
package com.velbeto.dongbaohui.customview.ExpandTextView;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可展开/收起的文字：超过 3 行时收起并以 "...全文" 结尾，点击 "全文" 展开、点击 "收起" 收回，
 * 每次切换回调 OnToggleListener
 */
public class ExpandableTextView extends AppCompatTextView {

    private static final int COLLAPSED_LINES = 3;
    private static final String EXPAND = "全文";
    private static final String COLLAPSE = "收起";

    public interface OnToggleListener {
        void onToggle(boolean showMore);
    }

    private OnToggleListener toggleListener;
    private boolean expandable = true;
    /**
     * Text last passed to setText(text, expanded), never null; the link spans re-render from it,
     * because the shown text carries the cut and the appended link.
     */
    private CharSequence fullText;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setToggleListener(OnToggleListener toggleListener) {
        this.toggleListener = toggleListener;
    }

    /**
     * false 时始终显示全文，不出现 "全文"/"收起"
     */
    public void setExpandable(boolean expandable) {
        // Read only by the next setText(text, expanded); text already on screen is not redrawn.
        this.expandable = expandable;
    }

    /**
     * 设置文字，expanded 为 true 时显示全文
     */
    public void setText(CharSequence text, boolean expanded) {
        fullText = text == null ? "" : text;
        setText(fullText);
        if (!expandable) {
            return;
        }
        // Line breaks are known only after layout, so the cut is made on the next frame.
        post(() -> {
            Layout layout = getLayout();
            // No layout yet, or three lines or fewer: the plain full text set above stays and no
            // link is added.
            if (layout == null || layout.getLineCount() <= COLLAPSED_LINES) {
                return;
            }
            if (expanded) {
                SpannableStringBuilder builder = new SpannableStringBuilder(fullText).append(" ");
                appendToggle(builder, COLLAPSE, false);
                setText(builder);
            } else {
                String suffix = "..." + EXPAND;
                // Character range of the third line (index 2) within fullText, as laid out at the
                // current width.
                int lastStart = layout.getLineStart(COLLAPSED_LINES - 1);
                int end = layout.getLineEnd(COLLAPSED_LINES - 1);
                int width = getWidth() - getPaddingLeft() - getPaddingRight();
                // Drops characters from the end of the third line while it plus "...全文" is wider
                // than the content width; a trailing newline always goes first so the suffix stays
                // on that line. If nothing fits, end reaches lastStart and only two lines remain
                // before "...".
                while (end > lastStart && (fullText.charAt(end - 1) == '\n'
                        || getPaint().measureText(fullText.subSequence(lastStart, end) + suffix) > width)) {
                    end--;
                }
                SpannableStringBuilder builder = new SpannableStringBuilder(fullText.subSequence(0, end)).append("...");
                appendToggle(builder, EXPAND, true);
                setText(builder);
            }
            // ClickableSpan only receives taps when a LinkMovementMethod is set on the view.
            setMovementMethod(LinkMovementMethod.getInstance());
        });
    }

    private void appendToggle(SpannableStringBuilder builder, String label, boolean showMore) {
        int start = builder.length();
        builder.append(label);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Re-renders from fullText in the state the link leads to: "全文" passes true and
                // unfolds, "收起" passes false and folds.
                setText(fullText, showMore);
                if (toggleListener != null) {
                    toggleListener.onToggle(showMore);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#FF0055FF"));
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
