package com.velbeto.dongbaohui.mylibrary.tools.xtablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.graphics.ColorUtils;

import github.xuqk.kdtablayout.widget.KDTab;

/**
 * 文字Tab：随选中进度在未选中与选中之间渐变文字颜色与字号（sp），选中时加粗
 */
public class CustomKDColorMorphingTextTab extends KDTab {

    private final CharSequence text;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float normalTextSize = 15f;
    private float selectedTextSize = 17f;
    private final int normalColor = Color.parseColor("#666666");
    private final int selectedColor = Color.parseColor("#333333");
    private final float horizontalPadding;

    public CustomKDColorMorphingTextTab(Context context, CharSequence text) {
        super(context);
        this.text = text == null ? "" : text;
        paint.setTextAlign(Paint.Align.CENTER);
        horizontalPadding = sp(10);
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public float getNormalTextSize() {
        return normalTextSize;
    }

    public void setNormalTextSize(float normalTextSize) {
        this.normalTextSize = normalTextSize;
        requestLayout();
    }

    public float getSelectedTextSize() {
        return selectedTextSize;
    }

    public void setSelectedTextSize(float selectedTextSize) {
        this.selectedTextSize = selectedTextSize;
        requestLayout();
    }

    /**
     * 选中放大：选中与未选中字号
     */
    public KDTab setZoomTabText(float selectedSize, float normalSize) {
        setSelectedTextSize(selectedSize);
        setNormalTextSize(normalSize);
        return this;
    }

    /**
     * 选中与未选中同字号（15sp），只变颜色与粗细
     */
    public void setSameTabText() {
        setZoomTabText(15f, 15f);
    }

    /**
     * 直播列表Tab：选中16sp，未选中14sp
     */
    public void setLiveTabText() {
        setZoomTabText(16f, 14f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measured at the larger size so the tab does not change width while it morphs.
        paint.setTextSize(sp(Math.max(normalTextSize, selectedTextSize)));
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        int width = (int) (paint.measureText(text, 0, text.length()) + horizontalPadding * 2);
        Paint.FontMetrics fm = paint.getFontMetrics();
        int height = (int) (fm.descent - fm.ascent + horizontalPadding);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float progress = getSelectedProgress();
        paint.setTextSize(sp(normalTextSize + (selectedTextSize - normalTextSize) * progress));
        paint.setColor(ColorUtils.blendARGB(normalColor, selectedColor, progress));
        paint.setTypeface(progress > 0.5f ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(text, 0, text.length(), getWidth() / 2f, baseline, paint);
    }
}
