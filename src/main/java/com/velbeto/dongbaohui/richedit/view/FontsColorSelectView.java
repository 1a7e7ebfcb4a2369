/*
 * Builds a horizontal row of round color swatches in code, one per COLORS entry in array order.
 * Each swatch keeps its parsed color int as its tag, and a click passes that tag to select. select
 * repaints every child, outlining only those whose tag equals the chosen color.
 */
package com.velbeto.dongbaohui.richedit.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.velbeto.dongbaohui.richedit.bean.FontStyle;

/**
 * 文字颜色：黑、灰、红、蓝四个色块，单选，选中的色块带边框，默认黑色
 */
public class FontsColorSelectView extends LinearLayout {

    /**
     * Each entry must be a string Color.parseColor accepts, or the constructor throws.
     */
    private static final String[] COLORS = {FontStyle.BLACK, FontStyle.GREY, FontStyle.RED, FontStyle.BLUE};

    public FontsColorSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        for (String c : COLORS) {
            View swatch = new View(context);
            int value = Color.parseColor(c);
            swatch.setTag(value);
            LayoutParams params = new LayoutParams(size, size);
            // Half a swatch on each side leaves a full swatch width, 24dp, between neighbours.
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(swatch, params);
            swatch.setOnClickListener(v -> select((Integer) v.getTag()));
        }
        select(Color.parseColor(FontStyle.BLACK));
    }

    private void select(int value) {
        for (int i = 0; i < getChildCount(); i++) {
            View swatch = getChildAt(i);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor((Integer) swatch.getTag());
            // The Integer tag is unboxed against the int, so colors compare by value.
            if ((Integer) swatch.getTag() == value) {
                drawable.setStroke(4, Color.parseColor("#FFDDDDDD"));
            }
            swatch.setBackground(drawable);
        }
    }

}
