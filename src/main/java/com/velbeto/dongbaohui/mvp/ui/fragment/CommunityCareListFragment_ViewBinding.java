/*
 * Binds the views of CommunityCareListFragment's layout to its fields, then clears them again. The
 * constructor looks up each view by resource id in source and stores it on the target. unbind
 * nulls every field so the fragment no longer holds the view tree. The constructor must run
 * against an inflated layout before those fields are read, and unbind may be called only once per
 * binding.
 */
package com.velbeto.dongbaohui.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbeto.dongbaohui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommunityCareListFragment_ViewBinding implements Unbinder {
  private CommunityCareListFragment target;

  public CommunityCareListFragment_ViewBinding(CommunityCareListFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view has another type, so the layout must contain all eight ids with the matching widget
    // classes.
    target.ivUserPortrait = Utils.findRequiredViewAsType(source, R.id.user_portrait, "field 'ivUserPortrait'", ImageView.class);
    target.llUserLoginedInfo = Utils.findRequiredViewAsType(source, R.id.LL_user_logined_info, "field 'llUserLoginedInfo'", LinearLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'tvUserName'", TextView.class);
    target.tvUserAppDay = Utils.findRequiredViewAsType(source, R.id.user_useapp_day, "field 'tvUserAppDay'", TextView.class);
    target.tvUserArticles = Utils.findRequiredViewAsType(source, R.id.user_articles, "field 'tvUserArticles'", TextView.class);
    target.llUserNoLogin = Utils.findRequiredViewAsType(source, R.id.LL_user_no_login, "field 'llUserNoLogin'", LinearLayout.class);
    target.messageList = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'messageList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommunityCareListFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserPortrait = null;
    target.llUserLoginedInfo = null;
    target.tvUserName = null;
    target.tvUserAppDay = null;
    target.tvUserArticles = null;
    target.llUserNoLogin = null;
    target.messageList = null;
    target.refreshLayout = null;
  }
}
