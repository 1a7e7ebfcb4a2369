// Stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter), not served here: the shape of one group
// (header?, number of children, footer?).
package com.donkingliang.groupedadapter.structure;

public class GroupStructure {
    private final boolean hasHeader;
    private final boolean hasFooter;
    private final int childrenCount;

    public GroupStructure(boolean hasHeader, boolean hasFooter, int childrenCount) {
        this.hasHeader = hasHeader;
        this.hasFooter = hasFooter;
        this.childrenCount = childrenCount;
    }

    public boolean hasHeader() {
        return hasHeader;
    }

    public boolean hasFooter() {
        return hasFooter;
    }

    public int getChildrenCount() {
        return childrenCount;
    }
}
