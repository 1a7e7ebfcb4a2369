/*
 * Binds the community_f_type_list layout, whose root is a SmartRefreshLayout holding the
 * RecyclerView rv_list, to typed references. Both inflate overloads end in bind, which checks for
 * the list and builds the instance through the private constructor.
 */
package com.velbeto.dongbaohui.communitymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.communitymodule.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CommunityFTypeListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Points to the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  private CommunityFTypeListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityFTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityFTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout parameters.
    // attachToParent true then requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.community_f_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityFTypeListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id names it in the exception below.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    // The refresh layout comes from casting the root before this block, so a root of another type
    // throws ClassCastException here, ahead of any lookup.
    int id;
    missingId: {
      // A missing rv_list breaks out with id unchanged, and the exception then names it through
      // getResourceName.
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      return new CommunityFTypeListBinding((SmartRefreshLayout) rootView, refreshLayout, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
