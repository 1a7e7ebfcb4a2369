/*
 * Wraps the home_f_type_insure layout, whose ConstraintLayout root holds seven required children,
 * among them an app bar with a collapsing toolbar, a refresh layout and a ViewPager2. The inflate
 * methods build the tree and hand its root to bind. bind looks up each child by id in a fixed
 * order and throws at the first missing one, so a returned binding has every field set.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.NestedRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeFTypeInsureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appLayout;

  @NonNull
  public final NestedRecyclerView barRv;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout topFrameLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private HomeFTypeInsureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appLayout, @NonNull NestedRecyclerView barRv,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView editTv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull FrameLayout topFrameLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appLayout = appLayout;
    this.barRv = barRv;
    this.collapsingToolbar = collapsingToolbar;
    this.editTv = editTv;
    this.refreshLayout = refreshLayout;
    this.topFrameLayout = topFrameLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFTypeInsureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFTypeInsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params and the layout's own root is
    // returned. attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.home_f_type_insure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFTypeInsureBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block to the error below with its id.
    int id;
    missingId: {
      // The ids here mix camel case (appLayout, collapsingToolbar) with snake case (bar_rv,
      // edit_tv); each constant must match the id as written in the layout.
      id = R.id.appLayout;
      AppBarLayout appLayout = rootView.findViewById(id);
      if (appLayout == null) {
        break missingId;
      }

      id = R.id.bar_rv;
      NestedRecyclerView barRv = rootView.findViewById(id);
      if (barRv == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.edit_tv;
      TextView editTv = rootView.findViewById(id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.top_frame_layout;
      FrameLayout topFrameLayout = rootView.findViewById(id);
      if (topFrameLayout == null) {
        break missingId;
      }

      // Checked last, so if both view_pager and an earlier id such as edit_tv are missing, the
      // error names edit_tv.
      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new HomeFTypeInsureBinding((ConstraintLayout) rootView, appLayout, barRv,
          collapsingToolbar, editTv, refreshLayout, topFrameLayout, viewPager);
    }
    // getResourceName gives the package:id/name form of whichever id failed last, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
