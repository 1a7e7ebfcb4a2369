// Stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter), not served here: a RecyclerView adapter
// of groups, each shown as an optional header row, its child rows and an optional footer row, with header and child
// click callbacks. The group shapes (mStructures) are rebuilt whenever the adapter's data is reported changed.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.donkingliang.groupedadapter.structure.GroupStructure;

import java.util.ArrayList;

public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public interface OnHeaderClickListener {
        void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition);
    }

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }

    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_CHILD = 3;

    protected Context mContext;
    protected ArrayList<GroupStructure> mStructures = new ArrayList<>();
    private boolean structureChanged = true;
    private OnHeaderClickListener onHeaderClickListener;
    private OnChildClickListener onChildClickListener;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                structureChanged = true;
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                structureChanged = true;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                structureChanged = true;
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                structureChanged = true;
            }
        });
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    private void structure() {
        if (!structureChanged) return;
        mStructures.clear();
        for (int i = 0; i < getGroupCount(); i++) {
            mStructures.add(new GroupStructure(hasHeader(i), hasFooter(i), getChildrenCount(i)));
        }
        structureChanged = false;
    }

    private static int rows(GroupStructure s) {
        return (s.hasHeader() ? 1 : 0) + s.getChildrenCount() + (s.hasFooter() ? 1 : 0);
    }

    /** {group, row inside the group (header first)} of an adapter position. */
    private int[] locate(int position) {
        structure();
        for (int g = 0; g < mStructures.size(); g++) {
            int rows = rows(mStructures.get(g));
            if (position < rows) return new int[]{g, position};
            position -= rows;
        }
        return new int[]{-1, -1};
    }

    @Override
    public int getItemCount() {
        structure();
        int count = 0;
        for (GroupStructure s : mStructures) count += rows(s);
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        GroupStructure s = mStructures.get(at[0]);
        // Only these three types come out, one for each kind of row; the library also lets a
        // subclass give each group its own header, footer and child view types, which cannot
        // happen here.
        if (s.hasHeader() && at[1] == 0) return TYPE_HEADER;
        if (s.hasFooter() && at[1] == rows(s) - 1) return TYPE_FOOTER;
        return TYPE_CHILD;
    }

    private int childPosition(int[] at) {
        return at[1] - (mStructures.get(at[0]).hasHeader() ? 1 : 0);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? getHeaderLayout(viewType)
                : viewType == TYPE_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        return new BaseViewHolder(LayoutInflater.from(mContext != null ? mContext : parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int[] at = locate(position);
        int type = holder.getItemViewType();
        if (type == TYPE_HEADER) {
            holder.itemView.setOnClickListener(onHeaderClickListener == null ? null : (View v) -> {
                int group = locate(holder.getBindingAdapterPosition())[0];
                if (group >= 0) onHeaderClickListener.onHeaderClick(this, holder, group);
            });
            onBindHeaderViewHolder(holder, at[0]);
        } else if (type == TYPE_FOOTER) {
            // Footer rows get no click listener here, while the library also offers a footer click
            // listener.
            onBindFooterViewHolder(holder, at[0]);
        } else {
            holder.itemView.setOnClickListener(onChildClickListener == null ? null : (View v) -> {
                int[] now = locate(holder.getBindingAdapterPosition());
                if (now[0] >= 0) onChildClickListener.onChildClick(this, holder, now[0], childPosition(now));
            });
            onBindChildViewHolder(holder, at[0], childPosition(at));
        }
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        onHeaderClickListener = listener;
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        onChildClickListener = listener;
    }

    /** Redraws the whole list after the groups changed. */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    private int groupStart(int groupPosition) {
        structure();
        int start = 0;
        for (int g = 0; g < groupPosition && g < mStructures.size(); g++) start += rows(mStructures.get(g));
        return start;
    }

    /** The children of the group were added (e.g. it was expanded). */
    public void notifyChildrenInserted(int groupPosition) {
        int start = groupStart(groupPosition) + (hasHeader(groupPosition) ? 1 : 0);
        int count = getChildrenCount(groupPosition);
        structureChanged = true;
        if (count > 0) notifyItemRangeInserted(start, count);
    }

    /** The children of the group were removed (e.g. it was collapsed). */
    public void notifyChildrenRemoved(int groupPosition) {
        structure();
        if (groupPosition < 0 || groupPosition >= mStructures.size()) return;
        int start = groupStart(groupPosition) + (mStructures.get(groupPosition).hasHeader() ? 1 : 0);
        int count = mStructures.get(groupPosition).getChildrenCount();
        structureChanged = true;
        if (count > 0) notifyItemRangeRemoved(start, count);
    }
}
