// Stand-in for PickerView (org.jaaksi.pickerview), not served here: a wheel of text items (an OptionDataSet shows its
// getCharSequence()); the centre item is drawn larger and in its own colour.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;

import org.jaaksi.pickerview.dataset.OptionDataSet;

public class PickerView<T> extends BasePickerView<T> {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float minTextSize;
    private float maxTextSize;
    private int centerColor = Color.BLACK;
    private int outColor = Color.GRAY;

    public PickerView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(14, 16);
    }

    /** Sizes in sp: the outer items, the centre item. */
    public void setTextSize(int minSp, int maxSp) {
        minTextSize = sp(minSp);
        maxTextSize = sp(maxSp);
        invalidate();
    }

    public void setColor(int centerColor, int outColor) {
        this.centerColor = centerColor;
        this.outColor = outColor;
        invalidate();
    }

    private float sp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    protected CharSequence getText(T item) {
        return item instanceof OptionDataSet ? ((OptionDataSet) item).getCharSequence() : String.valueOf(item);
    }

    @Override
    protected void drawItem(Canvas canvas, T item, float centerY, float distance) {
        float nearness = Math.max(0f, 1f - Math.abs(distance));
        paint.setTextSize(minTextSize + (maxTextSize - minTextSize) * nearness);
        paint.setColor(nearness > 0.5f ? centerColor : outColor);
        CharSequence text = getText(item);
        String s = text == null ? "" : text.toString();
        Paint.FontMetrics fm = paint.getFontMetrics();
        canvas.drawText(s, getWidth() / 2f, centerY - (fm.ascent + fm.descent) / 2f, paint);
    }
}
