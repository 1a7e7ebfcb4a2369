/*
 * A vertical index bar that draws one letter per slot, each slot 1.6 times the 11 sp text size, as
 * a block centred in the view's height. onMeasure sizes the view to fit that block. onDraw
 * highlights selectIndex with a filled circle, and onTouchEvent maps the touch y to a slot and
 * reports that slot's letter to the listener. setSelect lets outside code move the highlight
 * without firing the listener. Both paths share selectIndex, where -1 means no highlight.
 */
package com.velbeto.dongbaohui.mylibrary.view.index;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 字母索引条：竖排显示索引字母，手指按下或滑过时回调对应字母，选中的字母以红色圆底高亮
 */
public class WaveSideBar extends View {

    public interface OnTouchLetterChangeListener {
        void onLetterChange(String letter);
    }

    /**
     * The default index is A to Z plus #, 27 entries. setLetters replaces the whole list and turns
     * null into an empty list.
     */
    private List<String> letters = new ArrayList<>(Arrays.asList(
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"));
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchLetterChangeListener listener;
    private int selectIndex = -1;

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public List<String> getLetters() {
        return letters;
    }

    public void setLetters(List<String> letters) {
        this.letters = letters == null ? new ArrayList<>() : letters;
        // The highlight is cleared because the old index could now point to a different letter or
        // past the end. requestLayout re-measures the height for the new count.
        selectIndex = -1;
        requestLayout();
        invalidate();
    }

    public void setOnTouchLetterChangeListener(OnTouchLetterChangeListener listener) {
        this.listener = listener;
    }

    /**
     * 高亮指定字母；不在索引中的字母清除高亮
     */
    public void setSelect(String letter) {
        // indexOf gives -1 for a letter that is not in the list, which clears the highlight. The
        // listener is not called from here.
        int index = letters.indexOf(letter);
        if (index != selectIndex) {
            selectIndex = index;
            invalidate();
        }
    }

    /**
     * 回到第一个字母
     */
    public void reset() {
        selectIndex = letters.isEmpty() ? -1 : 0;
        invalidate();
    }

    private float itemHeight() {
        return paint.getTextSize() * 1.6f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is twice the text size plus padding. Height is one 1.6 × text-size slot per letter
        // plus padding. resolveSize then applies the parent's constraints.
        int width = (int) (paint.getTextSize() * 2f) + getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight() * letters.size()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float item = itemHeight();
        // The letters are centred as a block in the view's height.
        float top = (getHeight() - item * letters.size()) / 2f;
        float x = getWidth() / 2f;
        for (int i = 0; i < letters.size(); i++) {
            float centerY = top + item * i + item / 2f;
            if (i == selectIndex) {
                paint.setColor(Color.parseColor("#FF514A"));
                // The circle's radius is half a slot, so it fills the slot's height.
                canvas.drawCircle(x, centerY, item / 2f, paint);
                paint.setColor(Color.WHITE);
            } else {
                paint.setColor(Color.parseColor("#666666"));
            }
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(letters.get(i), x, centerY - (fm.ascent + fm.descent) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no letters the view does not take the touch, so the gesture goes to the views
        // behind it.
        if (letters.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float item = itemHeight();
                float top = (getHeight() - item * letters.size()) / 2f;
                // Uses the same top as onDraw, so the slot under the finger matches what is drawn;
                // for example, top 100, 27 px slots and y 160 give (60 / 27) = 2, which is C.
                int index = (int) ((event.getY() - top) / item);
                // Touches above or below the block clamp to the first or last letter.
                index = Math.max(0, Math.min(letters.size() - 1, index));
                // The listener fires on every down, even on the same letter, but on a move only
                // when the slot changes.
                if (index != selectIndex || event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    selectIndex = index;
                    invalidate();
                    if (listener != null) {
                        listener.onLetterChange(letters.get(index));
                    }
                }
                return true;
            default:
                // Up and cancel are consumed without changing selectIndex, so the highlight stays
                // after the finger lifts.
                return true;
        }
    }
}
