package com.velbeto.dongbaohui.mvp.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * Row that holds an author's star marks in the item header.
 */
public class StartLayout extends LinearLayout {
    public StartLayout(Context context) {
        this(context, null);
    }

    public StartLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
