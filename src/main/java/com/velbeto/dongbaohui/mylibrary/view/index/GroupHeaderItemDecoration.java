/*
 * A GroupItemDecoration subclass that changes no drawing. It only overrides the height and padding
 * setters so that chained calls keep returning this subclass type.
 */
package com.velbeto.dongbaohui.mylibrary.view.index;

import android.content.Context;

/**
 * 公司列表的字母分组头，与 GroupItemDecoration 相同
 */
public class GroupHeaderItemDecoration extends GroupItemDecoration {

    public GroupHeaderItemDecoration(Context context) {
        super(context);
    }

    @Override
    public GroupHeaderItemDecoration setGroupHeaderHeight(int heightDp) {
        super.setGroupHeaderHeight(heightDp);
        return this;
    }

    @Override
    public GroupHeaderItemDecoration setGroupHeaderLeftPadding(int paddingDp) {
        super.setGroupHeaderLeftPadding(paddingDp);
        return this;
    }
}
