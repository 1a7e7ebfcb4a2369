/*
 * Binds the home_a_find_counselor layout, whose root is a SmartRefreshLayout, and exposes
 * thirty-one public views. bind finds thirty of them by id. The last one, refreshLayout, is the
 * root itself. Both inflate overloads end in bind, and the private constructor only stores what
 * bind passes in. The lookups run in alphabetical order of the field names, not in layout order.
 * That order decides which id the NullPointerException reports when several views are absent.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.TitleBar;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeAFindCounselorBinding implements ViewBinding {
  /**
   * getRoot() returns this view; the public refreshLayout field holds this same object.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Each public field is a direct reference set once by bind, so reading one costs no tree search.
   * None is null once construction has finished.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView blurIv;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView commRv;

  @NonNull
  public final TextView compensationTitleTipsTv;

  @NonNull
  public final TextView compensationTitleTv;

  @NonNull
  public final ShapeConstraintLayout contentTopLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView counselorServiceCountTv;

  @NonNull
  public final TextView helpFindTv;

  @NonNull
  public final TextView helpTitleTipsTv;

  @NonNull
  public final TextView helpTitleTv;

  /**
   * home_head_image is also looked up by the answer-detail binding. R.id values are shared across
   * layouts, but each binding searches only its own tree.
   */
  @NonNull
  public final AppCompatImageView homeHeadImage;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final FrameLayout peopleLayout;

  /**
   * The fields are declared in alphabetical order, so peopleThreeIv comes before peopleTwoIv; bind
   * looks them up in that same order.
   */
  @NonNull
  public final AppCompatImageView peopleOneIv;

  @NonNull
  public final AppCompatImageView peopleThreeIv;

  @NonNull
  public final AppCompatImageView peopleTwoIv;

  @NonNull
  public final View popPlaceholder;

  @NonNull
  public final AppCompatTextView rbCityTv;

  @NonNull
  public final AppCompatTextView rbCompanyTv;

  @NonNull
  public final AppCompatTextView rbMoreTv;

  @NonNull
  public final AppCompatTextView rbSynthesize;

  /**
   * refreshLayout is not a child view: bind assigns the cast root here, so refreshLayout and
   * getRoot() are the same SmartRefreshLayout, and a call on either acts on the same object.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSelectedList;

  @NonNull
  public final TextView saveTitleTipsTv;

  @NonNull
  public final TextView saveTitleTv;

  /**
   * A ConstraintLayout Group is itself a View and is found by id like the others. Setting its
   * visibility applies to the views it references in the layout that contains it.
   */
  @NonNull
  public final Group selectGroup;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvClear;

  /**
   * The parameter order must match the single call in bind. Many parameters share a type
   * (TextView, AppCompatImageView, AppCompatTextView), so swapping two of them would still compile
   * and would store the wrong view under a field.
   */
  private HomeAFindCounselorBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView blurIv,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull RecyclerView commRv,
      @NonNull TextView compensationTitleTipsTv, @NonNull TextView compensationTitleTv,
      @NonNull ShapeConstraintLayout contentTopLayout, @NonNull CoordinatorLayout coordinator,
      @NonNull TextView counselorServiceCountTv, @NonNull TextView helpFindTv,
      @NonNull TextView helpTitleTipsTv, @NonNull TextView helpTitleTv,
      @NonNull AppCompatImageView homeHeadImage, @NonNull View lineLeft, @NonNull View lineRight,
      @NonNull FrameLayout peopleLayout, @NonNull AppCompatImageView peopleOneIv,
      @NonNull AppCompatImageView peopleThreeIv, @NonNull AppCompatImageView peopleTwoIv,
      @NonNull View popPlaceholder, @NonNull AppCompatTextView rbCityTv,
      @NonNull AppCompatTextView rbCompanyTv, @NonNull AppCompatTextView rbMoreTv,
      @NonNull AppCompatTextView rbSynthesize, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvSelectedList, @NonNull TextView saveTitleTipsTv,
      @NonNull TextView saveTitleTv, @NonNull Group selectGroup, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvClear) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.blurIv = blurIv;
    this.collapsingToolbar = collapsingToolbar;
    this.commRv = commRv;
    this.compensationTitleTipsTv = compensationTitleTipsTv;
    this.compensationTitleTv = compensationTitleTv;
    this.contentTopLayout = contentTopLayout;
    this.coordinator = coordinator;
    this.counselorServiceCountTv = counselorServiceCountTv;
    this.helpFindTv = helpFindTv;
    this.helpTitleTipsTv = helpTitleTipsTv;
    this.helpTitleTv = helpTitleTv;
    this.homeHeadImage = homeHeadImage;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.peopleLayout = peopleLayout;
    this.peopleOneIv = peopleOneIv;
    this.peopleThreeIv = peopleThreeIv;
    this.peopleTwoIv = peopleTwoIv;
    this.popPlaceholder = popPlaceholder;
    this.rbCityTv = rbCityTv;
    this.rbCompanyTv = rbCompanyTv;
    this.rbMoreTv = rbMoreTv;
    this.rbSynthesize = rbSynthesize;
    this.refreshLayout = refreshLayout;
    this.rvSelectedList = rvSelectedList;
    this.saveTitleTipsTv = saveTitleTipsTv;
    this.saveTitleTv = saveTitleTv;
    this.selectGroup = selectGroup;
    this.titleBar = titleBar;
    this.tvClear = tvClear;
  }

  /**
   * The narrowed return type lets callers use SmartRefreshLayout methods on the root without a
   * cast, while it still satisfies the View-returning ViewBinding contract.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAFindCounselorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAFindCounselorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params for the root; the addView below attaches it,
    // and with attachToParent true a null parent makes that call throw NullPointerException.
    View root = inflater.inflate(R.layout.home_a_find_counselor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAFindCounselorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming that view.
    int id;
    missingId: {
      // The first id without a view ends the block, so no later views are searched; every earlier
      // lookup's result is discarded along with the block.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.blur_iv;
      AppCompatImageView blurIv = rootView.findViewById(id);
      if (blurIv == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.comm_rv;
      RecyclerView commRv = rootView.findViewById(id);
      if (commRv == null) {
        break missingId;
      }

      id = R.id.compensation_title_tips_tv;
      TextView compensationTitleTipsTv = rootView.findViewById(id);
      if (compensationTitleTipsTv == null) {
        break missingId;
      }

      id = R.id.compensation_title_tv;
      TextView compensationTitleTv = rootView.findViewById(id);
      if (compensationTitleTv == null) {
        break missingId;
      }

      id = R.id.content_top_layout;
      ShapeConstraintLayout contentTopLayout = rootView.findViewById(id);
      if (contentTopLayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.counselor_service_count_tv;
      TextView counselorServiceCountTv = rootView.findViewById(id);
      if (counselorServiceCountTv == null) {
        break missingId;
      }

      id = R.id.help_find_tv;
      TextView helpFindTv = rootView.findViewById(id);
      if (helpFindTv == null) {
        break missingId;
      }

      id = R.id.help_title_tips_tv;
      TextView helpTitleTipsTv = rootView.findViewById(id);
      if (helpTitleTipsTv == null) {
        break missingId;
      }

      id = R.id.help_title_tv;
      TextView helpTitleTv = rootView.findViewById(id);
      if (helpTitleTv == null) {
        break missingId;
      }

      // This lookup is scoped to rootView's subtree, so a view with the same id elsewhere on
      // screen is never returned.
      id = R.id.home_head_image;
      AppCompatImageView homeHeadImage = rootView.findViewById(id);
      if (homeHeadImage == null) {
        break missingId;
      }

      id = R.id.line_left;
      View lineLeft = rootView.findViewById(id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      View lineRight = rootView.findViewById(id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.people_layout;
      FrameLayout peopleLayout = rootView.findViewById(id);
      if (peopleLayout == null) {
        break missingId;
      }

      id = R.id.people_one_iv;
      AppCompatImageView peopleOneIv = rootView.findViewById(id);
      if (peopleOneIv == null) {
        break missingId;
      }

      // people_three_iv is checked before people_two_iv because of the alphabetical order; when
      // both are missing, the message names people_three_iv.
      id = R.id.people_three_iv;
      AppCompatImageView peopleThreeIv = rootView.findViewById(id);
      if (peopleThreeIv == null) {
        break missingId;
      }

      id = R.id.people_two_iv;
      AppCompatImageView peopleTwoIv = rootView.findViewById(id);
      if (peopleTwoIv == null) {
        break missingId;
      }

      id = R.id.pop_placeholder;
      View popPlaceholder = rootView.findViewById(id);
      if (popPlaceholder == null) {
        break missingId;
      }

      id = R.id.rb_city_tv;
      AppCompatTextView rbCityTv = rootView.findViewById(id);
      if (rbCityTv == null) {
        break missingId;
      }

      id = R.id.rb_company_tv;
      AppCompatTextView rbCompanyTv = rootView.findViewById(id);
      if (rbCompanyTv == null) {
        break missingId;
      }

      id = R.id.rb_more_tv;
      AppCompatTextView rbMoreTv = rootView.findViewById(id);
      if (rbMoreTv == null) {
        break missingId;
      }

      id = R.id.rb_synthesize;
      AppCompatTextView rbSynthesize = rootView.findViewById(id);
      if (rbSynthesize == null) {
        break missingId;
      }

      // This step has no lookup and so cannot break out. The cast throws ClassCastException if the
      // inflated root is not a SmartRefreshLayout, and only after the twenty-four lookups above
      // have succeeded.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_selected_list;
      RecyclerView rvSelectedList = rootView.findViewById(id);
      if (rvSelectedList == null) {
        break missingId;
      }

      id = R.id.save_title_tips_tv;
      TextView saveTitleTipsTv = rootView.findViewById(id);
      if (saveTitleTipsTv == null) {
        break missingId;
      }

      id = R.id.save_title_tv;
      TextView saveTitleTv = rootView.findViewById(id);
      if (saveTitleTv == null) {
        break missingId;
      }

      id = R.id.select_group;
      // The Group is checked for null like any other view; its referenced views are not checked
      // here.
      Group selectGroup = rootView.findViewById(id);
      if (selectGroup == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      AppCompatTextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      // All thirty lookups have succeeded by this point. The root is passed first as rootView and
      // again in refreshLayout's slot.
      return new HomeAFindCounselorBinding((SmartRefreshLayout) rootView, appBarLayout, blurIv,
          collapsingToolbar, commRv, compensationTitleTipsTv, compensationTitleTv, contentTopLayout,
          coordinator, counselorServiceCountTv, helpFindTv, helpTitleTipsTv, helpTitleTv,
          homeHeadImage, lineLeft, lineRight, peopleLayout, peopleOneIv, peopleThreeIv, peopleTwoIv,
          popPlaceholder, rbCityTv, rbCompanyTv, rbMoreTv, rbSynthesize, refreshLayout,
          rvSelectedList, saveTitleTipsTv, saveTitleTv, selectGroup, titleBar, tvClear);
    }
    // For example, a layout that lacks both rb_more_tv and tv_clear reports only rb_more_tv, since
    // it comes earlier in the order; tv_clear surfaces only after rb_more_tv is added.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
