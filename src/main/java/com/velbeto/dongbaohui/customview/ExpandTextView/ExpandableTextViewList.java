/*
 * Adds nothing to ExpandableTextView: the layout-dependent fold, the links and the listener all
 * come from the parent unchanged.
 */
package com.velbeto.dongbaohui.customview.ExpandTextView;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 列表条目中的可展开文字：展开状态由条目数据保存，绑定时以 setText(text, expanded) 还原
 */
public class ExpandableTextViewList extends ExpandableTextView {

    public ExpandableTextViewList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
