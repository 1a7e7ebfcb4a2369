// Stand-in for ConsecutiveScroller (com.donkingliang.consecutivescroller), not served here: a vertical layout whose
// children scroll as one column (a NestedScrollView around a vertical LinearLayout that takes the children). Children
// marked app:layout_isSticky="true" stay pinned at the top (below stickyOffset) once scrolled past; a match_parent
// child (a ConsecutiveViewPager2) is as high as the layout.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

public class ConsecutiveScrollerLayout extends NestedScrollView {

    public interface OnScrollChangeListener {
        void onScrollChange(View v, int scrollY, int oldScrollY, int scrollState);
    }

    public static final int SCROLL_STATE_IDLE = 0;

    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    private final LinearLayout column;
    private final List<View> stickyViews = new ArrayList<>();
    private final List<View> fullHeightViews = new ArrayList<>();
    private View currentStickyView;
    private int stickyOffset;
    private OnScrollChangeListener verticalScrollListener;

    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        super.addView(column, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setFillViewport(true);
        super.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> {
            updateSticky();
            if (verticalScrollListener != null) verticalScrollListener.onScrollChange(this, y, oldY, SCROLL_STATE_IDLE);
        });
    }

    /** Children (from XML or code) go into the scrolling column. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (column == null) {
            super.addView(child, index, params);
            return;
        }
        LinearLayout.LayoutParams lp = params instanceof MarginLayoutParams
                ? new LinearLayout.LayoutParams((MarginLayoutParams) params) : new LinearLayout.LayoutParams(params);
        if (params instanceof StickyParams && ((StickyParams) params).isSticky) stickyViews.add(child);
        if (params.height == ViewGroup.LayoutParams.MATCH_PARENT) fullHeightViews.add(child);
        column.addView(child, index, lp);
    }

    // NestedScrollView refuses a second child in each of these; they all take the column too.
    @Override
    public void addView(View child) {
        addView(child, -1, child.getLayoutParams() != null ? child.getLayoutParams() : generateDefaultLayoutParams());
    }

    @Override
    public void addView(View child, int index) {
        addView(child, index, child.getLayoutParams() != null ? child.getLayoutParams() : generateDefaultLayoutParams());
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        addView(child, -1, params);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        StickyParams params = new StickyParams(getContext(), attrs);
        params.isSticky = attrs.getAttributeBooleanValue(RES_AUTO, "layout_isSticky", false);
        return params;
    }

    private static class StickyParams extends LayoutParams {
        boolean isSticky;

        StickyParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }
    }

    public void setOnVerticalScrollChangeListener(OnScrollChangeListener listener) {
        verticalScrollListener = listener;
    }

    public void setStickyOffset(int offset) {
        stickyOffset = offset;
        updateSticky();
    }

    public int getStickyOffset() {
        return stickyOffset;
    }

    /** The sticky child pinned at the top now, or null. */
    public View getCurrentStickyView() {
        return currentStickyView;
    }

    public void scrollToChild(View view) {
        scrollTo(0, topInColumn(view) - stickyOffset);
    }

    public void smoothScrollToChild(View view) {
        smoothScrollTo(0, topInColumn(view) - stickyOffset);
    }

    private int topInColumn(View view) {
        int top = 0;
        for (View v = view; v != null && v != column; v = (View) v.getParent()) {
            top += v.getTop();
            if (!(v.getParent() instanceof View)) break;
        }
        return top;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // A first pass at 0 px (a refresh layout's or constraint's trial) keeps the last height: at 0 px a list's pending
        // scroll would be spent on no rows.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED && height > 0) {
            for (View v : fullHeightViews) {
                if (v.getLayoutParams().height == height) continue;
                v.getLayoutParams().height = height;
                // The column is measured with the same spec each time: a new height must not come from its cache.
                v.forceLayout();
                column.forceLayout();
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        updateSticky();
    }

    /** Pins the last sticky child scrolled past; the next sticky child pushes it up. */
    private void updateSticky() {
        int line = getScrollY() + stickyOffset;
        View pinned = null;
        for (View v : stickyViews) {
            v.setTranslationY(0f);
            if (v.getVisibility() != GONE && v.getTop() <= line) pinned = v;
        }
        if (pinned != null) {
            float y = line - pinned.getTop();
            int index = stickyViews.indexOf(pinned);
            if (index + 1 < stickyViews.size()) {
                View next = stickyViews.get(index + 1);
                y = Math.min(y, next.getTop() - pinned.getBottom());
            }
            pinned.setTranslationY(Math.max(0f, y));
            pinned.bringToFront();
        }
        currentStickyView = pinned;
    }
}
