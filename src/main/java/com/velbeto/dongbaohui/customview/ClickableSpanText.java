/*
 * A clickable text span that shows its name as a short Toast when tapped. On each redraw it clears
 * the host TextView's highlight color instead of styling the span's own text.
 */
package com.velbeto.dongbaohui.customview;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class ClickableSpanText extends ClickableSpan {

    String name;
    Context mContext;
    TextView mTextView;

    public ClickableSpanText(Context context, String name, TextView textView) {
        super();
        this.name = name;
        this.mContext = context;
        this.mTextView = textView;
    }

    @Override
    public void onClick(View widget) {
        Toast.makeText(mContext, name, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super.updateDrawState is not called, so the span text keeps the surrounding text's color
        // and gets no underline.
        avoidHintColor(mTextView);
    }

    /**
     * 避免点击后TextView中其他没有Span的所有字段出现文字选择的背景阴影颜色
     */
    private void avoidHintColor(View v) {
        if (v instanceof TextView) {
            // 去除点击后背景颜色
            ((TextView) v).setHighlightColor(mContext.getResources().getColor(android.R.color.transparent));
        }
    }
}
