/*
 * Draws a short label inside text as a rounded outline box with the label centered in it, in place
 * of the characters the span covers. The constructor turns fixed dp and sp defaults into pixels
 * and measures the label once to fix the box width. getSize reports that width plus a right margin
 * so layout reserves room, and draw paints the box and label where layout places the span. Empty
 * text leaves every field unset, so getSize returns 0 and draw does nothing.
 */
package com.velbeto.dongbaohui.mylibrary.tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.velbeto.dongbaohui.mylibrary.R;

public class IconTextSpan extends ReplacementSpan {
    private Context mContext;

    private int mBgColorResId;//背景颜色
    private float mBgHeight;//背景文字高度
    private float mBgWidth;
    private float mTextSize;
    private int mTextColorResId;
    private float mRadius;//圆角半径
    /**
     * 右边距大小(单位:px)
     */
    private float mRightMargin;
    private String mText;

    public IconTextSpan(Context context, int bgColorResId, @NonNull String text) {
        // Returning here also leaves mContext null, so setRightMarginDpValue on such a span throws
        // NullPointerException.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        initDefaultValue(context, bgColorResId, text);
        mBgWidth = calculateBgWidth(text);
        initPaint();
    }

    private void initPaint() {
        Paint bgPaint = new Paint();
        bgPaint.setColor(mContext.getResources().getColor(mBgColorResId));
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setAntiAlias(true);


        TextPaint textPaint = new TextPaint();
        textPaint.setColor(mContext.getResources().getColor(mTextColorResId));
        textPaint.setTextSize(mTextSize);
        textPaint.setAntiAlias(true);
        //设置文字居中对齐
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    private void initDefaultValue(Context context, int bgColorResId, @NonNull String text) {
        this.mContext = context.getApplicationContext();
        this.mBgColorResId = bgColorResId;
        this.mText = text;
        mBgHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17f,
                mContext.getResources().getDisplayMetrics());
        mRightMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f,
                mContext.getResources().getDisplayMetrics());
        mRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f,
                mContext.getResources().getDisplayMetrics());
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13f,
                mContext.getResources().getDisplayMetrics());
        mTextColorResId = R.color.base_ff514a;
    }

    /**
     * 计算背景宽度
     */
    private float calculateBgWidth(String text) {
        // A one-character label gets a square box of side mBgHeight; longer labels get 4dp padding
        // on each side of their measured width, e.g. at density 3 a 70px label gives 12 + 70 + 12
        // = 94px.
        if (text.length() > 1) {//当文字长度大于1，才根据文字宽度计算背景宽度
            Rect textBound = new Rect();
            Paint measurePaint = new Paint();
            measurePaint.setTextSize(mTextSize);
            measurePaint.getTextBounds(text, 0, text.length(), textBound);

            float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f,
                    mContext.getResources().getDisplayMetrics());
            return padding + textBound.width() + padding;
        } else {
            return mBgHeight;
        }
    }

    /**
     * 设置该主题颜色距离右边文字间的margin值
     */
    public void setRightMarginDpValue(int rightMarginDpValue) {
        // getSize reads mRightMargin on every call, so a new value takes effect the next time the
        // text is measured.
        this.mRightMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightMarginDpValue,
                mContext.getResources().getDisplayMetrics());
    }

    /**
     * 重载ReplacementSpan基类方法
     */
    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                       @Nullable Paint.FontMetricsInt fm) {
        // Box width plus margin, truncated to int, e.g. 94 + 12 = 106px; fm is left untouched, so
        // line height follows the surrounding text.
        return (int) (mBgWidth + mRightMargin);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top,
                     int y, int bottom, @NonNull Paint paint) {
        if (mContext == null) {
            return;
        }

        Paint bgPaint = new Paint();
        bgPaint.setColor(mContext.getResources().getColor(mBgColorResId));
        // The background color is used for a 1dp stroke, so the box is drawn as an outline, not
        // filled.
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setAntiAlias(true);
        bgPaint.setStrokeWidth(SizeUtils.dp2px(1f));

        Paint.FontMetrics fm = paint.getFontMetrics();
        //(文本行高 - 背景矩形高度) / 2
        float nextHeight = (fm.descent - fm.ascent - mBgHeight) / 2.0f;
        // Centers the box on the text height: with ascent -40, descent 10 and a 51px box,
        // nextHeight is (50 - 51) / 2 = -0.5, putting the box top at y - 40.5.
        float top1 = y + nextHeight + fm.ascent;
        RectF rect = new RectF(SizeUtils.dp2px(1f) + x, top1,
                SizeUtils.dp2px(1f) + x + mBgWidth, top1 + mBgHeight);
        canvas.drawRoundRect(rect, mRadius, mRadius, bgPaint);


        TextPaint textPaint = new TextPaint();
        textPaint.setColor(mContext.getResources().getColor(mTextColorResId));
        textPaint.setTextSize(mTextSize);
        textPaint.setAntiAlias(true);
        //设置文字居中对齐
        textPaint.setTextAlign(Paint.Align.CENTER);


        //计算竖直方向y值
        float dy = (mBgHeight - (textPaint.getFontMetrics().bottom - textPaint.getFontMetrics().top))
                / 2.0f;
        // dy centers the label's whole top-to-bottom font box inside the box, and subtracting the
        // negative top steps down to the baseline; the x given to drawText is the box center
        // because the paint aligns text to CENTER.
        float textY = top1 + dy - textPaint.getFontMetrics().top;
        //绘制文字
        canvas.drawText(mText, x + SizeUtils.dp2px(1f) + (mBgWidth / 2.0f), textY, textPaint);
    }

}
