/*
 * A ViewPager whose touch interception catches IllegalArgumentException from the pager and answers
 * false instead of crashing.
 */
package com.velbeto.dongbaohui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 用于图片缩放浏览的 ViewPager：多指缩放时 ViewPager 会抛出 IllegalArgumentException（pointerIndex out of range），
 * 这里忽略该异常
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // False means the event is not intercepted, so the child view keeps handling the
            // gesture.
            return false;
        }
    }
}
