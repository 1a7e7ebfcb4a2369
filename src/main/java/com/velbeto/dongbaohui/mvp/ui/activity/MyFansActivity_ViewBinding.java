/*
 * Connects MyFansActivity to its inflated layout: finds each bound view by id in source,
 * stores it in the target's field and routes clicks to the annotated methods through a
 * debouncing listener; unbind clears them again.
 */
package com.velbeto.dongbaohui.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velbeto.dongbaohui.R;

/**
 * The target and the back image view are held here between the constructor and unbind. unbind can
 * then null the four injected fields and remove the listener from its own copy of the view.
 * Because unbind clears target before anything else, a second unbind call throws
 * IllegalStateException instead of running again.
 */
public class MyFansActivity_ViewBinding implements Unbinder {
  private MyFansActivity target;

  private View ivReturnView;

  public MyFansActivity_ViewBinding(final MyFansActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.myfans_list, "field 'recyclerView'", RecyclerView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.RL_my_follow_layout, "field 'contentLayout'", RelativeLayout.class);
    // The view is looked up once and then cast, so the same instance serves both the ivReturn
    // field and the click listener. The description names both the field and the method, so a
    // missing view can be reported against each.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'doback'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    // This copy is kept because unbind nulls target.ivReturn before it removes the listener.
    // Without this copy, unbind would have no view left to detach the listener from.
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, so it keeps the activity reachable until unbind
        // removes the listener.
        target.doback();
      }
    });
  }

  @Override
  public void unbind() {
    MyFansActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.contentLayout = null;
    target.ivReturn = null;

    // Removing the listener drops the captured activity reference. Without this, a tap after
    // unbind would still call doback.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
  }
}
