/*
 * Binds the home_f_circle_friends_material_list layout, a SmartRefreshLayout root around a
 * CustomRecyclerView. inflate builds the tree and calls bind. bind requires the recyclerList child
 * and exposes the root twice, through getRoot and as refreshLayout. A missing recyclerList raises
 * a NullPointerException naming its id.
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

public final class HomeFCircleFriendsMaterialListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final CustomRecyclerView recyclerList;

  /**
   * Same object as rootView. bind fills it from the root rather than from a lookup.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private HomeFCircleFriendsMaterialListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull CustomRecyclerView recyclerList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFCircleFriendsMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFCircleFriendsMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent afterwards, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.home_f_circle_friends_material_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFCircleFriendsMaterialListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the view that was not found.
    int id;
    missingId: {
      id = R.id.recyclerList;
      CustomRecyclerView recyclerList = (CustomRecyclerView) rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      // Taken from the root cast, not a lookup, so it cannot trigger the missing-view path. A root
      // of another type throws a ClassCastException here.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new HomeFCircleFriendsMaterialListBinding((SmartRefreshLayout) rootView, recyclerList,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
