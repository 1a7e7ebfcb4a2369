/*
 * Gives typed, non-null handles to the views of the community_a_topic_detail layout, whose root
 * must be a RelativeLayout. inflate inflates the layout and passes it to bind, and bind can also
 * be called on an existing tree. bind looks up sixteen children by id in a fixed order and takes a
 * seventeenth reference, rootLayout, straight from the root. It builds the binding when all
 * lookups succeed, or throws a NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velbeto.dongbaohui.communitymodule.R;
import com.velbeto.dongbaohui.mylibrary.view.TitleBar;

import github.xuqk.kdtablayout.KDTabLayout;

public final class CommunityATopicDetailBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot. It is the same object as the public rootLayout field, so
   * either reference reaches the same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout addNewClick;

  @NonNull
  public final AppCompatImageView aivTop1;

  @NonNull
  public final AppCompatImageView aivTop2;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final View followView;

  @NonNull
  public final AppCompatImageView homeHeadImage;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final KDTabLayout kdtlTab;

  /**
   * Never looked up by id: bind casts the root itself, so this field cannot be missing, and it
   * always equals the root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvDetailTitle;

  @NonNull
  public final AppCompatTextView tvFollow;

  @NonNull
  public final AppCompatTextView tvPartakeCount;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so only bind creates instances. The argument order must match the order of the values
   * bind passes, because each parameter is stored directly into the field of the same name.
   */
  private CommunityATopicDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout addNewClick, @NonNull AppCompatImageView aivTop1,
      @NonNull AppCompatImageView aivTop2, @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout clTitle, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinator, @NonNull View followView,
      @NonNull AppCompatImageView homeHeadImage, @NonNull ImageView ivPublish,
      @NonNull KDTabLayout kdtlTab, @NonNull RelativeLayout rootLayout, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvDetailTitle, @NonNull AppCompatTextView tvFollow,
      @NonNull AppCompatTextView tvPartakeCount, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.addNewClick = addNewClick;
    this.aivTop1 = aivTop1;
    this.aivTop2 = aivTop2;
    this.appBarLayout = appBarLayout;
    this.clTitle = clTitle;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.followView = followView;
    this.homeHeadImage = homeHeadImage;
    this.ivPublish = ivPublish;
    this.kdtlTab = kdtlTab;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.tvDetailTitle = tvDetailTitle;
    this.tvFollow = tvFollow;
    this.tvPartakeCount = tvPartakeCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityATopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it. With false, the
   * parent only shapes the root's layout params.
   */
  @NonNull
  public static CommunityATopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own top view, which bind requires to
    // be a RelativeLayout.
    View root = inflater.inflate(R.layout.community_a_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the whole tree under rootView, so each id may sit at any depth. rootView
   * must be a RelativeLayout holding all sixteen looked-up ids.
   */
  @NonNull
  public static CommunityATopicDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this block with id still set to the id that failed. For
    // example, if cl_title is missing, four lookups succeed, id holds cl_title, and nothing after
    // it is looked up.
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

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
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

      // Taken from the root by cast instead of by lookup, so this step sets no id and has no
      // missing case; a root of another type throws ClassCastException here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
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

      id = R.id.tv_partake_count;
      AppCompatTextView tvPartakeCount = rootView.findViewById(id);
      if (tvPartakeCount == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The root is passed twice, once as rootView and
      // once already cast as rootLayout.
      return new CommunityATopicDetailBinding((RelativeLayout) rootView, addNewClick, aivTop1,
          aivTop2, appBarLayout, clTitle, collapsingToolbar, coordinator, followView, homeHeadImage,
          ivPublish, kdtlTab, rootLayout, titleBar, tvDetailTitle, tvFollow, tvPartakeCount,
          viewPager);
    }
    // Turns the failed numeric id into its resource name, so the exception message tells which
    // view, first in lookup order, is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
