/*
 * Holds typed references to the ten required child views of the home_f_agent layout under a
 * FrameLayout root, among them an AppBarLayout, a CollapsingToolbarLayout, a CoordinatorLayout, a
 * SmartRefreshLayout, a KDTabLayout, a TitleBar and a ViewPager2. The inflate overloads build the
 * tree and pass its root to bind. bind finds each child by id in a fixed order and throws
 * NullPointerException naming the first one it cannot find. Once bind succeeds every field is
 * non-null, so callers read them without checks, and getRoot returns the FrameLayout to attach.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import github.xuqk.kdtablayout.KDTabLayout;

public final class HomeFAgentBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, whose return type is narrowed to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayoutCompat homeContent;

  @NonNull
  public final AppCompatImageView homeHeadImage;

  @NonNull
  public final KDTabLayout kdtlTab;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewpager;

  private HomeFAgentBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout coordinator,
      @NonNull LinearLayoutCompat homeContent, @NonNull AppCompatImageView homeHeadImage,
      @NonNull KDTabLayout kdtlTab, @NonNull LinearLayout llTab,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TitleBar titleBar,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.homeContent = homeContent;
    this.homeHeadImage = homeHeadImage;
    this.kdtlTab = kdtlTab;
    this.llTab = llTab;
    this.srlRefresh = srlRefresh;
    this.titleBar = titleBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller adds getRoot to a container later and the
    // root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when attachToParent is true, so the inflater returns this
    // layout's root rather than the parent, which bind needs; the add is done next.
    View root = inflater.inflate(R.layout.home_f_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFAgentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // findViewById searches the whole subtree below rootView, so children nested at any depth
      // are found without first going through coordinator or appbar_layout.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.home_content;
      LinearLayoutCompat homeContent = rootView.findViewById(id);
      if (homeContent == null) {
        break missingId;
      }

      id = R.id.home_head_image;
      AppCompatImageView homeHeadImage = rootView.findViewById(id);
      if (homeHeadImage == null) {
        break missingId;
      }

      id = R.id.kdtl_tab;
      KDTabLayout kdtlTab = rootView.findViewById(id);
      if (kdtlTab == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // viewpager is checked last, so a layout lacking it fails only after the nine earlier
      // lookups succeed.
      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new HomeFAgentBinding((FrameLayout) rootView, appbarLayout, collapsingToolbar,
          coordinator, homeContent, homeHeadImage, kdtlTab, llTab, srlRefresh, titleBar, viewpager);
    }
    // Reached only by a break, and id still holds the value set just before the failed lookup. For
    // example, R.id.srl_refresh gives a message ending in id/srl_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
