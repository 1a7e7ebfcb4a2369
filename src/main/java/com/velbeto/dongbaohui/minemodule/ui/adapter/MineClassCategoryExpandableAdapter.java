/*
 * Feeds a grouped RecyclerView list of class categories. Each category is shown as a header row
 * with an expand arrow and, when the group is expanded, one row per video in its sectionVOS list.
 * The list passed to setGroups is the only data source, and each group's own expand flag decides
 * its child count. expandGroup and collapseGroup therefore just flip that flag and ask the base
 * adapter to refresh. The NoHeader helpers compute flat positions from the inherited mStructures,
 * leaving header rows out of the count.
 */
package com.velbeto.dongbaohui.minemodule.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.donkingliang.groupedadapter.structure.GroupStructure;
import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.mylibrary.api.bean.MineClassCategoryBean;
import com.velbeto.dongbaohui.mylibrary.api.bean.MineClassCategoryListBean;

import java.util.ArrayList;

public class MineClassCategoryExpandableAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Null until setGroups is called. getGroupCount treats null as zero groups, but isExpand, the
     * bind methods and expand/collapse index into it directly, so it must be set before any of
     * them run.
     */
    private ArrayList<MineClassCategoryListBean> mGroups;

    public MineClassCategoryExpandableAdapter(Context context) {
        super(context);
    }

    public ArrayList<MineClassCategoryListBean> getGroups() {
        return mGroups;
    }

    /**
     * Keeps the caller's list itself, so later edits to it are seen by the adapter. A notify call
     * is still needed for the list on screen to refresh.
     */
    public void setGroups(ArrayList<MineClassCategoryListBean> mGroups) {
        this.mGroups = mGroups;
    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed group reports no children, which is how collapsing hides its rows. An
        // expanded group whose sectionVOS is null also yields zero.
        if (!isExpand(groupPosition)) {
            return 0;
        } else {
            ArrayList<MineClassCategoryBean> sectionVOS = mGroups.get(groupPosition).getSectionVOS();
            return sectionVOS == null ? 0 : sectionVOS.size();
        }
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.mine_i_class_detail_category_header;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // No footer layout is given, matching hasFooter returning false for every group.
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.mine_i_class_detail_category_content;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        MineClassCategoryListBean group = mGroups.get(groupPosition);
        holder.setText(R.id.title_tv, group.getTitleName());
        ImageView ivExpand = holder.get(R.id.iv_state);
        // The arrow is rotated 180 degrees while the group is collapsed and left unrotated while
        // it is expanded, so rebinding after expandGroup or collapseGroup flips it.
        if (!group.isExpand()) {
            //收起
            ivExpand.setRotation(180f);
        } else {
            //展开
            ivExpand.setRotation(0f);
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        MineClassCategoryBean child = mGroups.get(groupPosition).getSectionVOS().get(childPosition);
        TextView tvTitle = holder.get(R.id.sub_title_tv);
        holder.setText(R.id.sub_title_tv, child.getVideoName());
        holder.setText(R.id.time_tv, child.getVideoDuration());
        // Both branches set visibility, and below both set typeface and color, because holders are
        // recycled. Without this, a row would keep the look of the row it last showed. The last
        // child hides its divider line.
        if (child.isLast()) {
            holder.setVisible(R.id.line, View.GONE);
        } else {
            holder.setVisible(R.id.line, View.VISIBLE);
        }
        // A selected video is drawn bold in base_ff514a; any other video is drawn in the regular
        // typeface and base_0f1b33.
        if (child.isSelect()) {
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            tvTitle.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.base_ff514a));
        } else {
            tvTitle.setTypeface(Typeface.DEFAULT);
            tvTitle.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.base_0f1b33));
        }
    }

    /**
     * 判断分组是否展开
     */
    public boolean isExpand(int groupPosition) {
        return mGroups.get(groupPosition).isExpand();
    }

    /**
     * 展开一个group
     */
    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, false);
    }

    /**
     * 展开一个group
     */
    public void expandGroup(int groupPosition, boolean animate) {
        // The flag must be set before notifying, because getChildrenCount reads it when the base
        // adapter works out which rows to add. Without animation, the whole list is refreshed
        // instead.
        mGroups.get(groupPosition).setExpand(true);
        if (animate) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * 关闭一个group
     */
    public void collapseGroup(int groupPosition) {
        collapseGroup(groupPosition, false);
    }

    /**
     * 关闭一个group
     */
    public void collapseGroup(int groupPosition, boolean animate) {
        // Cleared before notifying for the same reason. With animate, notifyChildrenRemoved takes
        // the group's child rows out; otherwise the whole list is refreshed.
        mGroups.get(groupPosition).setExpand(false);
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * 通过分组和分组中的位置，获取位置
     * 这个方法只适用于没有Header的项
     */
    public int getPositionForChildNoHeader(int groupPosition, int childPosition) {
        // Returns -1 when the group index is out of range or the group has no child at
        // childPosition. Example with child counts 3 and 2 and no footers: group 1, child 1 has 3
        // rows before its group, plus 1, giving position 4.
        int position = -1;
        if (groupPosition >= 0 && groupPosition < mStructures.size()) {
            int count = mStructures.get(groupPosition).getChildrenCount();
            if (count > childPosition) {
                int startPos = countGroupRangeItemNoHeader(0, groupPosition);
                position = startPos + childPosition;
            }
        }
        return position;
    }

    /**
     * 获取指定分组范围内的所有位置数
     * 这个方法只适用于没有Header的项
     *
     * @param groupStartPosition 分组开始位置
     * @param groupCount         查询的分组数量
     * @return 指定分组范围内的所有位置数
     */
    public int countGroupRangeItemNoHeader(int groupStartPosition, int groupCount) {
        int count = 0;
        int groupSize = mStructures.size();
        // Stops at the last group, so a range running past the end counts only the groups that
        // exist. A groupCount of zero gives 0.
        for (int i = groupStartPosition; i < groupSize && i < groupStartPosition + groupCount; i++) {
            count += countGroupItemNoHeader(i);
        }
        return count;
    }

    /**
     * 获取指定分组下Item位置数
     * 这个方法只适用于没有Header的项
     *
     * @param groupPosition 分组的位置
     * @return 指定分组下Item位置数
     */
    public int countGroupItemNoHeader(int groupPosition) {
        int count = 0;
        // Counts the children plus a footer if the structure records one, but never the header.
        // This is what makes every NoHeader method skip header rows.
        if (groupPosition >= 0 && groupPosition < mStructures.size()) {
            GroupStructure structure = mStructures.get(groupPosition);

            // no header

            count += structure.getChildrenCount();
            if (structure.hasFooter()) {
                count++;
            }
        }
        return count;
    }

    /**
     * 根据位置位置获取分组的位置
     * 这个方法只适用于没有Header的项
     *
     * @return 分组的位置
     */
    public int getGroupPositionForPositionNoHeader(int position) {
        int groupSize = mStructures.size();
        int count = 0;
        // Adds each group's row total until the running total passes position. With counts 3 and
        // 2, position 4 is not below 3 but is below 5, so 1 is returned. Any position of 5 or more
        // returns -1.
        for (int i = 0; i < groupSize; i++) {
            count += countGroupItemNoHeader(i);
            if (position < count) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 根据位置位置和分组的位置获取分组中Item的位置
     * 这个方法只适用于没有Header的项
     *
     * @return 分组中Item的位置
     */
    public int getChildPositionForPositionNoHeader(int groupPosition, int position) {
        if (groupPosition >= 0 && groupPosition < mStructures.size()) {
            // Takes the rows up to and including this group, then subtracts the distance from
            // position to that end to get the child index. Counts 3 and 2 with group 1 and
            // position 4 give 2 - (5 - 4) = 1. A position before the group gives a negative value
            // and so -1.
            int count = countGroupRangeItemNoHeader(0, groupPosition + 1);
            count = mStructures.get(groupPosition).getChildrenCount() - (count - position);
            if (count >= 0) {
                return count;
            }
        }
        return -1;
    }
}
