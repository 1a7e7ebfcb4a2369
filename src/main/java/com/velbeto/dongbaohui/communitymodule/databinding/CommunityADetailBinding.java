/*
 * Gives typed, non-null handles to the twenty child views of the community_a_detail layout, whose
 * root must be a RelativeLayout. A caller either uses inflate, which inflates the layout and hands
 * the result to bind, or calls bind directly on a view tree it already has. bind looks up each
 * view by id in a fixed order. It either builds the binding from all of them or throws a
 * NullPointerException naming the first id it could not find. The fields are set once in the
 * private constructor and are final after that.
 */
package com.velbeto.dongbaohui.communitymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class CommunityADetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached only through getRoot, which returns it typed
   * as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds the view found under the matching id during bind. bind builds
   * the object only after every lookup has returned non-null, so none of these fields is null.
   */
  @NonNull
  public final FrameLayout addNewClick;

  @NonNull
  public final AppCompatImageView aivTop1;

  @NonNull
  public final AppCompatImageView aivTop2;

  @NonNull
  public final AppCompatImageView aivTop3;

  @NonNull
  public final AppCompatImageView aivTop4;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Typed as plain View, so bind accepts any view class under follow_view, and callers need a cast
   * to use subclass methods.
   */
  @NonNull
  public final View followView;

  @NonNull
  public final AppCompatImageView homeHeadImage;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final KDTabLayout kdtlTab;

  /**
   * In this layout the tab_layout id holds a LinearLayoutCompat, while the KDTabLayout tab strip
   * is kdtlTab.
   */
  @NonNull
  public final LinearLayoutCompat tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvContentCount;

  @NonNull
  public final AppCompatTextView tvDetailTitle;

  @NonNull
  public final AppCompatTextView tvFollow;

  @NonNull
  public final AppCompatTextView tvFollowCount;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind after every view has been found. It only stores the
   * references, so the argument order here must match the order in which bind passes them.
   */
  private CommunityADetailBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout addNewClick,
      @NonNull AppCompatImageView aivTop1, @NonNull AppCompatImageView aivTop2,
      @NonNull AppCompatImageView aivTop3, @NonNull AppCompatImageView aivTop4,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinator, @NonNull View followView,
      @NonNull AppCompatImageView homeHeadImage, @NonNull ShapeableImageView ivHead,
      @NonNull ImageView ivPublish, @NonNull KDTabLayout kdtlTab,
      @NonNull LinearLayoutCompat tabLayout, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvContentCount, @NonNull AppCompatTextView tvDetailTitle,
      @NonNull AppCompatTextView tvFollow, @NonNull AppCompatTextView tvFollowCount,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.addNewClick = addNewClick;
    this.aivTop1 = aivTop1;
    this.aivTop2 = aivTop2;
    this.aivTop3 = aivTop3;
    this.aivTop4 = aivTop4;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.followView = followView;
    this.homeHeadImage = homeHeadImage;
    this.ivHead = ivHead;
    this.ivPublish = ivPublish;
    this.kdtlTab = kdtlTab;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvContentCount = tvContentCount;
    this.tvDetailTitle = tvDetailTitle;
    this.tvFollow = tvFollow;
    this.tvFollowCount = tvFollowCount;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same RelativeLayout that bind received, which the caller sets as content or adds
   * to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * for the caller to attach.
   */
  @NonNull
  public static CommunityADetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it. With a
   * parent and false, the parent only supplies layout params for the root.
   */
  @NonNull
  public static CommunityADetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root itself
    // rather than the parent, which bind needs in order to cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.community_a_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing all twenty ids. findViewById searches rootView
   * and all its descendants, so a view nested anywhere under it is found.
   */
  @NonNull
  public static CommunityADetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that failed. For example, if aiv_top3 is absent, the two earlier lookups
    // succeed, id is left at aiv_top3, and the break skips every later lookup.
    missingId: {
      id = R.id.add_new_click;
      FrameLayout addNewClick = rootView.findViewById(id);
      if (addNewClick == null) {
        break missingId;
      }

      id = R.id.aiv_top1;
      AppCompatImageView aivTop1 = rootView.findViewById(id);
      if (aivTop1 == null) {
        break missingId;
      }

      id = R.id.aiv_top2;
      AppCompatImageView aivTop2 = rootView.findViewById(id);
      if (aivTop2 == null) {
        break missingId;
      }

      id = R.id.aiv_top3;
      AppCompatImageView aivTop3 = rootView.findViewById(id);
      if (aivTop3 == null) {
        break missingId;
      }

      id = R.id.aiv_top4;
      AppCompatImageView aivTop4 = rootView.findViewById(id);
      if (aivTop4 == null) {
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

      id = R.id.iv_publish;
      ImageView ivPublish = rootView.findViewById(id);
      if (ivPublish == null) {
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

      id = R.id.tv_detail_title;
      AppCompatTextView tvDetailTitle = rootView.findViewById(id);
      if (tvDetailTitle == null) {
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

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout, and it does so only after every lookup has run.
      return new CommunityADetailBinding((RelativeLayout) rootView, addNewClick, aivTop1, aivTop2,
          aivTop3, aivTop4, appBarLayout, collapsingToolbar, coordinator, followView, homeHeadImage,
          ivHead, ivPublish, kdtlTab, tabLayout, titleBar, tvContentCount, tvDetailTitle, tvFollow,
          tvFollowCount, viewPager);
    }
    // getResourceName turns the failed id into its full resource name, so the message names the
    // first missing view in lookup order rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
