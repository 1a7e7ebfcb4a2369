/*
 * Wraps the home_f_type_insure_content_new layout, whose root is a SmartRefreshLayout containing
 * one required CustomRecyclerView. The inflate methods pass the inflated root to bind. bind looks
 * up the list by id and reuses the root itself as the refresh layout, so refreshLayout and
 * getRoot() refer to one object.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.CustomRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeFTypeInsureContentNewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final CustomRecyclerView commRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private HomeFTypeInsureContentNewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull CustomRecyclerView commRv, @NonNull SmartRefreshLayout refreshLayout) {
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
  public static HomeFTypeInsureContentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFTypeInsureContentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_f_type_insure_content_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFTypeInsureContentNewBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block to the error below with its id.
    int id;
    missingId: {
      id = R.id.comm_rv;
      // comm_rv is the one child looked up, so it is the only id that can show up in the
      // missing-view error for this layout.
      CustomRecyclerView commRv = rootView.findViewById(id);
      if (commRv == null) {
        break missingId;
      }

      // The refresh layout is the root rather than a child, so it is cast instead of looked up; a
      // root of another type throws ClassCastException here, before the constructor runs.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new HomeFTypeInsureContentNewBinding((SmartRefreshLayout) rootView, commRv,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
