/*
 * Collects the fifteen views of a page layout as typed final fields: an app bar and collapsing
 * toolbar, a coordinator, header images, follow and count texts, a tab strip and a ViewPager2
 * pager. inflate creates the layout and calls bind. bind resolves each view by id in a fixed order
 * and either builds the binding with all of them or throws, naming the first id not found, so a
 * built instance holds no null view.
 */
package com.velbeto.dongbaohui.communitymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.communitymodule.R;
import com.velbeto.dongbaohui.mylibrary.view.TitleBar;

import github.xuqk.kdtablayout.KDTabLayout;

public final class CommunityFHotBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. It is typed RelativeLayout, matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addNewClick;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * It is looked up as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View followView;

  @NonNull
  public final AppCompatImageView homeHeadImage;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final KDTabLayout kdtlTab;

  @NonNull
  public final LinearLayoutCompat tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvContentCount;

  @NonNull
  public final AppCompatTextView tvFollow;

  @NonNull
  public final AppCompatTextView tvFollowCount;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private CommunityFHotBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addNewClick,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinator, @NonNull View followView,
      @NonNull AppCompatImageView homeHeadImage, @NonNull ShapeableImageView ivHead,
      @NonNull KDTabLayout kdtlTab, @NonNull LinearLayoutCompat tabLayout,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvContentCount,
      @NonNull AppCompatTextView tvFollow, @NonNull AppCompatTextView tvFollowCount,
      @NonNull AppCompatTextView tvTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.addNewClick = addNewClick;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.followView = followView;
    this.homeHeadImage = homeHeadImage;
    this.ivHead = ivHead;
    this.kdtlTab = kdtlTab;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvContentCount = tvContentCount;
    this.tvFollow = tvFollow;
    this.tvFollowCount = tvFollowCount;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same object that bind received, cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static CommunityFHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityFHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. When it is true, the view is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.community_f_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that is already inflated, not only one from inflate, as long as it
   * contains every required id.
   */
  @NonNull
  public static CommunityFHotBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in the declared order, and the first null breaks out with id still naming it. If
    // both tab_layout and title_bar were missing, the exception would name tab_layout.
    missingId: {
      // Each findViewById result is assigned to its declared type, so a view of a different class
      // at that id throws ClassCastException rather than breaking out.
      id = R.id.add_new_click;
      ImageView addNewClick = rootView.findViewById(id);
      if (addNewClick == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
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

      id = R.id.follow_view;
      View followView = rootView.findViewById(id);
      if (followView == null) {
        break missingId;
      }

      id = R.id.home_head_image;
      AppCompatImageView homeHeadImage = rootView.findViewById(id);
      if (homeHeadImage == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ShapeableImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.kdtl_tab;
      KDTabLayout kdtlTab = rootView.findViewById(id);
      if (kdtlTab == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayoutCompat tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content_count;
      AppCompatTextView tvContentCount = rootView.findViewById(id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      AppCompatTextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_count;
      AppCompatTextView tvFollowCount = rootView.findViewById(id);
      if (tvFollowCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The root must be a RelativeLayout
      // for this cast.
      return new CommunityFHotBinding((RelativeLayout) rootView, addNewClick, appBarLayout,
          collapsingToolbar, coordinator, followView, homeHeadImage, ivHead, kdtlTab, tabLayout,
          titleBar, tvContentCount, tvFollow, tvFollowCount, tvTitle, viewPager);
    }
    // getResourceName turns the failed id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
