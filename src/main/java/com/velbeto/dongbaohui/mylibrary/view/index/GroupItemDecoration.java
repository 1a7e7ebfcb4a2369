/*
 * A RecyclerView decoration that draws a letter-group header above the first item of each run of
 * equal tags and pins the current group's header to the top of the list. tags is indexed by
 * adapter position. getItemOffsets reserves groupHeaderHeight above each group-first item, and
 * onDraw paints headers into that space. onDrawOver then paints the pinned header over everything
 * and stores its tag in letter. setTags has to be kept in step with the adapter, because positions
 * outside the list get no header.
 */
package com.velbeto.dongbaohui.mylibrary.view.index;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 按字母分组的列表分组头：每组第一项上方画分组头，列表顶部悬停当前组的分组头。
 * tags 与列表项一一对应（见 SortHelper.getTags）。
 */
public class GroupItemDecoration extends RecyclerView.ItemDecoration {

    private final Context context;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bgPaint = new Paint();
    /**
     * One tag per adapter position. It is never null, because setTags replaces null with an empty
     * list.
     */
    private List<String> tags = new ArrayList<>();
    private int groupHeaderHeight;
    private int groupHeaderLeftPadding;
    private String letter = "";

    public GroupItemDecoration(Context context) {
        this.context = context;
        // Defaults in pixels: a 30 dp header height and a 20 dp text inset.
        groupHeaderHeight = dp(30);
        groupHeaderLeftPadding = dp(20);
        setTextColor();
    }

    private int dp(float value) {
        // applyDimension returns a float and the cast truncates it, so 30 dp at density 2.75
        // becomes 82 px rather than 83.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * 分组头高度（dp）
     */
    public GroupItemDecoration setGroupHeaderHeight(int heightDp) {
        groupHeaderHeight = dp(heightDp);
        return this;
    }

    /**
     * 分组头文字左边距（dp）
     */
    public GroupItemDecoration setGroupHeaderLeftPadding(int paddingDp) {
        groupHeaderLeftPadding = dp(paddingDp);
        return this;
    }

    /**
     * 默认样式：浅灰底、深灰14sp文字
     */
    public void setTextColor() {
        bgPaint.setColor(Color.parseColor("#F5F5F5"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
    }

    /**
     * 分组头底色（颜色资源）与文字字号（sp）；文字保持深灰，以免与底色相同而看不见
     */
    public void setTextColor(int bgColorRes, float textSizeSp) {
        bgPaint.setColor(ContextCompat.getColor(context, bgColorRes));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, context.getResources().getDisplayMetrics()));
    }

    public void setTags(List<String> tags) {
        this.tags = tags == null ? new ArrayList<>() : tags;
    }

    /**
     * 当前悬停分组的字母，列表为空时为""
     */
    public String getLetter() {
        return letter;
    }

    private String tagAt(int position) {
        // Returns null for any position outside tags, including the -1 (NO_POSITION) that
        // getChildAdapterPosition gives for a view with no adapter position.
        return position >= 0 && position < tags.size() ? tags.get(position) : null;
    }

    private boolean isGroupFirst(int position) {
        String tag = tagAt(position);
        // A position starts a group when it has a tag and is either the first item or differs from
        // the previous tag; for example, tags A, A, B give true only for positions 0 and 2.
        return tag != null && (position == 0 || !tag.equals(tagAt(position - 1)));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, isGroupFirst(position) ? groupHeaderHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (isGroupFirst(position)) {
                // The header fills the offset reserved above the child and ends at the child's top
                // edge.
                drawHeader(c, parent, child.getTop() - groupHeaderHeight, tagAt(position));
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            // letter falls back to empty whenever no tagged item is at the top, so getLetter does
            // not report a group that is no longer shown.
            letter = "";
            return;
        }
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        String tag = tagAt(position);
        if (tag == null) {
            letter = "";
            return;
        }
        letter = tag;
        // The pinned header is pushed up by the next group's header as it arrives.
        int top = 0;
        // The header is shifted only when the next item starts a new group and the first child's
        // bottom is above the header's bottom; for example, height 82 and bottom 50 give top =
        // -32.
        if (isGroupFirst(position + 1) && first.getBottom() < groupHeaderHeight) {
            top = first.getBottom() - groupHeaderHeight;
        }
        drawHeader(c, parent, top, tag);
    }

    private void drawHeader(Canvas c, RecyclerView parent, int top, String tag) {
        // The background spans the list's width inside its horizontal padding.
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + groupHeaderHeight, bgPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Centres the text vertically. ascent is negative, so for top 0, height 82, ascent -15 and
        // descent 4, the baseline is 41 + 5.5 = 46.5.
        float baseline = top + groupHeaderHeight / 2f - (fm.ascent + fm.descent) / 2f;
        c.drawText(tag, parent.getPaddingLeft() + groupHeaderLeftPadding, baseline, textPaint);
    }
}
