/*
 * Turns the home_f_message_notifition layout into a holder of typed view references. inflate
 * builds the tree, optionally adds it to a parent and passes the root to bind. bind finds each
 * required child by id and throws on the first one that is absent. The root SmartRefreshLayout is
 * kept twice: as rootView for getRoot and as the public refreshLayout field.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeFMessageNotifitionBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView commRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private HomeFMessageNotifitionBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView commRv, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.commRv = commRv;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFMessageNotifitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFMessageNotifitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because with true it would return the parent instead
    // of the new root that bind needs; parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.home_f_message_notifition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFMessageNotifitionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.comm_rv;
      RecyclerView commRv = (RecyclerView) rootView.findViewById(id);
      if (commRv == null) {
        break missingId;
      }

      // The root itself is the refresh layout, so it is cast rather than looked up; a root of
      // another type throws ClassCastException here, not the missing-view error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new HomeFMessageNotifitionBinding((SmartRefreshLayout) rootView, commRv,
          refreshLayout);
    }
    // Reached only by break; a layout lacking comm_rv gives a message ending in its
    // package:id/comm_rv resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
