/*
 * Gives typed, non-null handles to the views of the community_f_home_layout layout, whose root is
 * a ConstraintLayout. inflate inflates the layout and passes it to bind. bind reuses the root as
 * communityContentLayout and looks up five children by id in order. It returns the binding when
 * all five are found, or throws a NullPointerException naming the first missing id.
 */
package com.velbeto.dongbaohui.communitymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velbeto.dongbaohui.communitymodule.R;

import github.xuqk.kdtablayout.KDTabLayout;

public final class CommunityFHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root itself by cast rather than by lookup, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout communityContentLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final AppCompatImageView searchIv;

  /**
   * In this layout the tab_layout id holds a KDTabLayout, so each binding casts that id according
   * to its own layout.
   */
  @NonNull
  public final KDTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so only bind creates instances. Arguments are stored in the order bind passes them.
   */
  private CommunityFHomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout communityContentLayout, @NonNull FrameLayout frameLayout,
      @NonNull AppCompatImageView ivTop, @NonNull AppCompatImageView searchIv,
      @NonNull KDTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.communityContentLayout = communityContentLayout;
    this.frameLayout = frameLayout;
    this.ivTop = ivTop;
    this.searchIv = searchIv;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityFHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it.
   * Otherwise the parent only supplies layout params.
   */
  @NonNull
  public static CommunityFHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root that bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.community_f_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityFHomeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any id lookup
      // runs.
      ConstraintLayout communityContentLayout = (ConstraintLayout) rootView;

      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_top;
      AppCompatImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.search_iv;
      AppCompatImageView searchIv = rootView.findViewById(id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      KDTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // This lookup uses the id named viewPager, in camelCase, unlike the other ids in this
      // layout.
      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all five lookups return non-null views.
      return new CommunityFHomeLayoutBinding((ConstraintLayout) rootView, communityContentLayout,
          frameLayout, ivTop, searchIv, tabLayout, viewPager);
    }
    // id still holds the first id whose lookup returned null, and getResourceName turns it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
