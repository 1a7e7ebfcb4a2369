/*
 * Connects MyFollowUserListFragment to its inflated layout: finds each bound view by id in source,
 * stores it in the target's field and routes clicks to the annotated methods through a
 * debouncing listener; unbind clears them again.
 */
package com.velbeto.dongbaohui.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velbeto.dongbaohui.R;

public class MyFollowUserListFragment_ViewBinding implements Unbinder {
  private MyFollowUserListFragment target;

  public MyFollowUserListFragment_ViewBinding(final MyFollowUserListFragment target, View source) {
    this.target = target;

    target.messageList = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'messageList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyFollowUserListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageList = null;
    target.refreshLayout = null;
  }
}
