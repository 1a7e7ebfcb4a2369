/*
 * Holds typed references to the views of one inflated home_f_find_counselor_exclusive layout,
 * whose root is a SmartRefreshLayout. The inflate overloads inflate the layout and hand the root
 * to bind. bind looks up each required child by id, stops with a NullPointerException naming the
 * first id that finds nothing, and otherwise passes every view to the private constructor. The
 * root is cast rather than looked up, and it fills both rootView and refreshLayout.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.CounselorExclusiveTipView;
import com.velbeto.dongbaohui.mylibrary.view.CustomClassicsFooter;
import com.velbeto.dongbaohui.mylibrary.view.NestedRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeFFindCounselorExclusiveBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppCompatImageView blurIv;

  @NonNull
  public final ConstraintLayout cityEmptyLayout;

  @NonNull
  public final TextView cityEmptyTipsTv;

  @NonNull
  public final TextView cityEmptyTitleTv;

  @NonNull
  public final CustomClassicsFooter classicFooter;

  @NonNull
  public final CounselorExclusiveTipView clickAppointView;

  @NonNull
  public final RecyclerView commRv;

  @NonNull
  public final ConsecutiveScrollerLayout consecutiveScrollerLayout;

  @NonNull
  public final CounselorExclusiveTipView exclusiveTipView;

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
   * Taken from the root itself, not from an id lookup, so it always equals getRoot().
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedRecyclerView rvSelectedList;

  @NonNull
  public final Group selectGroup;

  @NonNull
  public final ConstraintLayout selectLayout;

  @NonNull
  public final AppCompatTextView tvClear;

  /**
   * Private so that bind is the only caller. bind checks every looked-up view for null first, and
   * every field is final, so the references never change after construction.
   */
  private HomeFFindCounselorExclusiveBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppCompatImageView blurIv, @NonNull ConstraintLayout cityEmptyLayout,
      @NonNull TextView cityEmptyTipsTv, @NonNull TextView cityEmptyTitleTv,
      @NonNull CustomClassicsFooter classicFooter,
      @NonNull CounselorExclusiveTipView clickAppointView, @NonNull RecyclerView commRv,
      @NonNull ConsecutiveScrollerLayout consecutiveScrollerLayout,
      @NonNull CounselorExclusiveTipView exclusiveTipView, @NonNull View popPlaceholder,
      @NonNull AppCompatTextView rbCityTv, @NonNull AppCompatTextView rbCompanyTv,
      @NonNull AppCompatTextView rbMoreTv, @NonNull AppCompatTextView rbSynthesize,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedRecyclerView rvSelectedList,
      @NonNull Group selectGroup, @NonNull ConstraintLayout selectLayout,
      @NonNull AppCompatTextView tvClear) {
    this.rootView = rootView;
    this.blurIv = blurIv;
    this.cityEmptyLayout = cityEmptyLayout;
    this.cityEmptyTipsTv = cityEmptyTipsTv;
    this.cityEmptyTitleTv = cityEmptyTitleTv;
    this.classicFooter = classicFooter;
    this.clickAppointView = clickAppointView;
    this.commRv = commRv;
    this.consecutiveScrollerLayout = consecutiveScrollerLayout;
    this.exclusiveTipView = exclusiveTipView;
    this.popPlaceholder = popPlaceholder;
    this.rbCityTv = rbCityTv;
    this.rbCompanyTv = rbCompanyTv;
    this.rbMoreTv = rbMoreTv;
    this.rbSynthesize = rbSynthesize;
    this.refreshLayout = refreshLayout;
    this.rvSelectedList = rvSelectedList;
    this.selectGroup = selectGroup;
    this.selectLayout = selectLayout;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the SmartRefreshLayout type, so callers can use refresh methods without casting.
    return rootView;
  }

  @NonNull
  public static HomeFFindCounselorExclusiveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params from a container.
    // The caller must add it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFFindCounselorExclusiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root and bind
    // always gets it. Attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.home_f_find_counselor_exclusive, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException and bind
    // is never reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root view inflated from this layout elsewhere, for example by a fragment. Each
   * findViewById result is assigned to a typed local, so an id that matches a view of another
   * class fails with a ClassCastException.
   */
  @NonNull
  public static HomeFFindCounselorExclusiveBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the failure path can name the missing view.
    int id;
    // A break from any lookup skips the return at the end of the block. A binding is built only
    // when all lookups succeed.
    missingId: {
      // Lookups follow field order, and the first null stops binding. If both blur_iv and tv_clear
      // are missing, only blur_iv is named.
      id = R.id.blur_iv;
      AppCompatImageView blurIv = rootView.findViewById(id);
      if (blurIv == null) {
        break missingId;
      }

      id = R.id.city_empty_layout;
      ConstraintLayout cityEmptyLayout = rootView.findViewById(id);
      if (cityEmptyLayout == null) {
        break missingId;
      }

      id = R.id.city_empty_tips_tv;
      TextView cityEmptyTipsTv = rootView.findViewById(id);
      if (cityEmptyTipsTv == null) {
        break missingId;
      }

      id = R.id.city_empty_title_tv;
      TextView cityEmptyTitleTv = rootView.findViewById(id);
      if (cityEmptyTitleTv == null) {
        break missingId;
      }

      id = R.id.classic_footer;
      CustomClassicsFooter classicFooter = rootView.findViewById(id);
      if (classicFooter == null) {
        break missingId;
      }

      id = R.id.click_appoint_view;
      CounselorExclusiveTipView clickAppointView = rootView.findViewById(id);
      if (clickAppointView == null) {
        break missingId;
      }

      id = R.id.comm_rv;
      RecyclerView commRv = rootView.findViewById(id);
      if (commRv == null) {
        break missingId;
      }

      id = R.id.consecutive_scroller_layout;
      ConsecutiveScrollerLayout consecutiveScrollerLayout = rootView.findViewById(id);
      if (consecutiveScrollerLayout == null) {
        break missingId;
      }

      id = R.id.exclusive_tip_view;
      CounselorExclusiveTipView exclusiveTipView = rootView.findViewById(id);
      if (exclusiveTipView == null) {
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

      // The root is used here with no null check, in field order between rb_synthesize and
      // rv_selected_list. A root of another type throws ClassCastException at this point, before
      // the remaining lookups run.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_selected_list;
      NestedRecyclerView rvSelectedList = rootView.findViewById(id);
      if (rvSelectedList == null) {
        break missingId;
      }

      id = R.id.select_group;
      Group selectGroup = rootView.findViewById(id);
      if (selectGroup == null) {
        break missingId;
      }

      id = R.id.select_layout;
      ConstraintLayout selectLayout = rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      AppCompatTextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      // The second cast of the same root cannot fail, because the earlier cast for refreshLayout
      // already succeeded.
      return new HomeFFindCounselorExclusiveBinding((SmartRefreshLayout) rootView, blurIv,
          cityEmptyLayout, cityEmptyTipsTv, cityEmptyTitleTv, classicFooter, clickAppointView,
          commRv, consecutiveScrollerLayout, exclusiveTipView, popPlaceholder, rbCityTv,
          rbCompanyTv, rbMoreTv, rbSynthesize, refreshLayout, rvSelectedList, selectGroup,
          selectLayout, tvClear);
    }
    // Runs only after a break, so id names the view that came back null. getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind reports a missing view with an exception instead of returning null, so no binding with
    // absent views reaches callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
