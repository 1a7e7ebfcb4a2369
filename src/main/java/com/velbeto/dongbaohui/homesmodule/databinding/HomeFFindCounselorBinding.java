/*
 * Wraps one inflated copy of the home_f_find_counselor layout and gives out typed references to
 * its views, so callers reach each view through a final field instead of looking it up again. Both
 * inflate overloads inflate the layout and pass its root to bind. bind finds each required child
 * by id, checks that it is present and only then calls the private constructor, so bind is the
 * only place an instance is made. The root must be a CoordinatorLayout, because bind casts it and
 * uses it for both the root and the coordinator field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velbeto.dongbaohui.homesmodule.R;

import github.xuqk.kdtablayout.KDTabLayout;

public final class HomeFFindCounselorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View bottomView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView compensationTitleTipsTv;

  @NonNull
  public final ConstraintLayout contentTopLayout;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it always equals rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView counselorServiceCountTv;

  @NonNull
  public final TextView helpFindTv;

  @NonNull
  public final TextView helpTitleTipsTv;

  @NonNull
  public final AppCompatImageView homeHeadImage;

  @NonNull
  public final TextView insureAnalysisTv;

  @NonNull
  public final TextView insurePlanTv;

  @NonNull
  public final TextView insureProtocReadTipsTv;

  @NonNull
  public final TextView insureProtocReadTv;

  @NonNull
  public final TextView insureSchemeTv;

  @NonNull
  public final AppCompatImageView peopleFiveIv;

  @NonNull
  public final AppCompatImageView peopleFourIv;

  @NonNull
  public final FrameLayout peopleLayout;

  @NonNull
  public final AppCompatImageView peopleOneIv;

  @NonNull
  public final AppCompatImageView peopleThreeIv;

  @NonNull
  public final AppCompatImageView peopleTwoIv;

  @NonNull
  public final TextView saveTitleTipsTv;

  @NonNull
  public final KDTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Reached only through bind, which has already checked every looked-up argument for null. All
   * fields are final, so the set of views is fixed for the life of the binding.
   */
  private HomeFFindCounselorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View bottomView,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView compensationTitleTipsTv, @NonNull ConstraintLayout contentTopLayout,
      @NonNull CoordinatorLayout coordinator, @NonNull TextView counselorServiceCountTv,
      @NonNull TextView helpFindTv, @NonNull TextView helpTitleTipsTv,
      @NonNull AppCompatImageView homeHeadImage, @NonNull TextView insureAnalysisTv,
      @NonNull TextView insurePlanTv, @NonNull TextView insureProtocReadTipsTv,
      @NonNull TextView insureProtocReadTv, @NonNull TextView insureSchemeTv,
      @NonNull AppCompatImageView peopleFiveIv, @NonNull AppCompatImageView peopleFourIv,
      @NonNull FrameLayout peopleLayout, @NonNull AppCompatImageView peopleOneIv,
      @NonNull AppCompatImageView peopleThreeIv, @NonNull AppCompatImageView peopleTwoIv,
      @NonNull TextView saveTitleTipsTv, @NonNull KDTabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomView = bottomView;
    this.collapsingToolbar = collapsingToolbar;
    this.compensationTitleTipsTv = compensationTitleTipsTv;
    this.contentTopLayout = contentTopLayout;
    this.coordinator = coordinator;
    this.counselorServiceCountTv = counselorServiceCountTv;
    this.helpFindTv = helpFindTv;
    this.helpTitleTipsTv = helpTitleTipsTv;
    this.homeHeadImage = homeHeadImage;
    this.insureAnalysisTv = insureAnalysisTv;
    this.insurePlanTv = insurePlanTv;
    this.insureProtocReadTipsTv = insureProtocReadTipsTv;
    this.insureProtocReadTv = insureProtocReadTv;
    this.insureSchemeTv = insureSchemeTv;
    this.peopleFiveIv = peopleFiveIv;
    this.peopleFourIv = peopleFourIv;
    this.peopleLayout = peopleLayout;
    this.peopleOneIv = peopleOneIv;
    this.peopleThreeIv = peopleThreeIv;
    this.peopleTwoIv = peopleTwoIv;
    this.saveTitleTipsTv = saveTitleTipsTv;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Declared as CoordinatorLayout, a covariant return of ViewBinding.getRoot, so callers need no
    // cast to use coordinator-specific methods.
    return rootView;
  }

  @NonNull
  public static HomeFFindCounselorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params built from a parent and is not
    // attached anywhere. The caller has to add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFFindCounselorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so the returned View is
    // the layout's own root and not the parent; bind needs that root in both cases. A non-null
    // parent is still used to create the root's layout params.
    View root = inflater.inflate(R.layout.home_f_find_counselor, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. findViewById searches rootView and its
   * descendants, and each result is assigned to a typed local. A view whose id matches but whose
   * class differs therefore fails with a ClassCastException, not a null.
   */
  @NonNull
  public static HomeFFindCounselorBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the failure path can name the missing view.
    int id;
    // Any failed lookup breaks straight out of this labeled block to the error code after it. Only
    // a run through every lookup reaches the return, so a partly filled binding is never built.
    missingId: {
      // Lookups run in the same order as the fields, and the first missing one is the one
      // reported. If both bottom_view and tab_layout are absent, the exception names bottom_view
      // only.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.compensation_title_tips_tv;
      TextView compensationTitleTipsTv = rootView.findViewById(id);
      if (compensationTitleTipsTv == null) {
        break missingId;
      }

      id = R.id.content_top_layout;
      ConstraintLayout contentTopLayout = rootView.findViewById(id);
      if (contentTopLayout == null) {
        break missingId;
      }

      // No lookup or null check here: the root view itself is used as coordinator. The cast throws
      // ClassCastException if the layout's root has another type, before any later lookup runs.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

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

      id = R.id.home_head_image;
      AppCompatImageView homeHeadImage = rootView.findViewById(id);
      if (homeHeadImage == null) {
        break missingId;
      }

      id = R.id.insure_analysis_tv;
      TextView insureAnalysisTv = rootView.findViewById(id);
      if (insureAnalysisTv == null) {
        break missingId;
      }

      id = R.id.insure_plan_tv;
      TextView insurePlanTv = rootView.findViewById(id);
      if (insurePlanTv == null) {
        break missingId;
      }

      id = R.id.insure_protoc_read_tips_tv;
      TextView insureProtocReadTipsTv = rootView.findViewById(id);
      if (insureProtocReadTipsTv == null) {
        break missingId;
      }

      id = R.id.insure_protoc_read_tv;
      TextView insureProtocReadTv = rootView.findViewById(id);
      if (insureProtocReadTv == null) {
        break missingId;
      }

      id = R.id.insure_scheme_tv;
      TextView insureSchemeTv = rootView.findViewById(id);
      if (insureSchemeTv == null) {
        break missingId;
      }

      id = R.id.people_five_iv;
      AppCompatImageView peopleFiveIv = rootView.findViewById(id);
      if (peopleFiveIv == null) {
        break missingId;
      }

      id = R.id.people_four_iv;
      AppCompatImageView peopleFourIv = rootView.findViewById(id);
      if (peopleFourIv == null) {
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

      id = R.id.save_title_tips_tv;
      TextView saveTitleTipsTv = rootView.findViewById(id);
      if (saveTitleTipsTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      KDTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter. It already passed the same cast
      // for coordinator, so this cast cannot fail.
      return new HomeFFindCounselorBinding((CoordinatorLayout) rootView, appBarLayout, bottomView,
          collapsingToolbar, compensationTitleTipsTv, contentTopLayout, coordinator,
          counselorServiceCountTv, helpFindTv, helpTitleTipsTv, homeHeadImage, insureAnalysisTv,
          insurePlanTv, insureProtocReadTipsTv, insureProtocReadTv, insureSchemeTv, peopleFiveIv,
          peopleFourIv, peopleLayout, peopleOneIv, peopleThreeIv, peopleTwoIv, saveTitleTipsTv,
          tabLayout, viewPager);
    }
    // Reached only through a break, while id still holds the resource whose lookup returned null.
    // getResourceName turns that integer into its package:type/name form, so a missing tab_layout
    // is reported by name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a layout that lacks a view shows up when bind or
    // inflate is called, not when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
