// Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary), not served here: a text view that shows its
// content cut to a few lines with a tappable "expand" label, and the whole content with a "contract" label.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.ctetin.expandabletextviewlibrary.app.StatusType;

public class ExpandableTextView extends AppCompatTextView {

    public interface OnExpandOrContractClickListener {
        void onClick(StatusType type);
    }

    /**
     * This stub fixes the line count and the labels, while the library reads them from the view's
     * ep_ attributes, which this stub ignores.
     */
    private static final int MAX_LINES = 4;
    private static final String ELLIPSIS = "\u2026 ";
    private static final String EXPAND = "展开";

    private String content = "";
    private String contractString = " 收起";
    private StatusType status = StatusType.STATUS_CONTRACT;
    private OnExpandOrContractClickListener listener;
    private boolean realExpandOrContract = true;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    /** The label shown after the whole text; an empty one leaves nothing to tap. */
    public void setContractString(String contractString) {
        this.contractString = contractString;
    }

    public void setContent(String content) {
        setContent(content, false);
    }

    /** expanded: show the whole content at once. */
    public void setContent(String content, boolean expanded) {
        this.content = content == null ? "" : content;
        status = expanded ? StatusType.STATUS_EXPAND : StatusType.STATUS_CONTRACT;
        render();
    }

    public void setCurrStatus(StatusType status) {
        this.status = status;
        render();
    }

    /**
     * listener hears taps on the expand / contract label; with needRealExpandOrContract false the text itself
     * stays as it is.
     */
    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener, boolean needRealExpandOrContract) {
        this.listener = listener;
        this.realExpandOrContract = needRealExpandOrContract;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) post(this::render);
    }

    private void render() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            setText(content);
            return;
        }
        Layout layout = layoutOf(content, width);
        if (layout.getLineCount() <= MAX_LINES) {
            setText(content);
        } else if (status == StatusType.STATUS_EXPAND) {
            SpannableStringBuilder text = new SpannableStringBuilder(content);
            appendLabel(text, contractString, StatusType.STATUS_CONTRACT);
            setText(text);
        } else {
            int end = layout.getLineEnd(MAX_LINES - 1);
            String shown = content.substring(0, end);
            while (shown.length() > 0 && layoutOf(shown + ELLIPSIS + EXPAND, width).getLineCount() > MAX_LINES) {
                shown = shown.substring(0, shown.length() - 1);
            }
            SpannableStringBuilder text = new SpannableStringBuilder(shown).append(ELLIPSIS);
            appendLabel(text, EXPAND, StatusType.STATUS_EXPAND);
            setText(text);
        }
    }

    private Layout layoutOf(CharSequence text, int width) {
        return new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }

    /** The label switches to `to` when tapped (if allowed) and tells the listener which it was. */
    private void appendLabel(SpannableStringBuilder text, String label, StatusType to) {
        int start = text.length();
        if (label.isEmpty()) return;
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (realExpandOrContract) setCurrStatus(to);
                if (listener != null) listener.onClick(to);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getLinkTextColors() != null ? getLinkTextColors().getDefaultColor() : ds.linkColor);
                ds.setUnderlineText(false);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
