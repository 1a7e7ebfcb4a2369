/*
 * Connects MyFollowActivity's annotated fields and its back button to views in the layout. The
 * constructor looks up each view by id, failing if one is missing or has the wrong type, and
 * attaches a debounced click listener that calls doback. unbind reverses this and may run only
 * once.
 */
package com.velbeto.dongbaohui.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mvp.ui.component.TabIndictor;

public class MyFollowActivity_ViewBinding implements Unbinder {
    private MyFollowActivity target;

    private View ivReturn;

    public MyFollowActivity_ViewBinding(MyFollowActivity target) {
        // Without an explicit root, views are looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MyFollowActivity_ViewBinding(final MyFollowActivity target, View source) {
        this.target = target;

        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.RL_my_follow_layout, "field 'contentLayout'", RelativeLayout.class);
        target.tabIndictor = Utils.findRequiredViewAsType(source, R.id.tab_indictor_myfollow, "field 'tabIndictor'", TabIndictor.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager2.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_return, "method 'doback'");
        ivReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doback();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFollowActivity target = this.target;
        // A second unbind throws, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentLayout = null;
        target.tabIndictor = null;
        target.viewPager = null;

        // ivReturn is kept as a field so its listener can be removed here.
        ivReturn.setOnClickListener(null);
        ivReturn = null;
    }
}
