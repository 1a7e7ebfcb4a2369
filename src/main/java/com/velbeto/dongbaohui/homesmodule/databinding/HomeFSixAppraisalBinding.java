/*
 * Wraps the home_f_six_appraisal layout so callers can reach its twenty required child views as
 * typed final fields instead of looking each one up by id. Both inflate methods build the view
 * tree from the layout resource and pass its root to bind. bind looks up every child beneath that
 * root and either returns a binding with all fields set or throws at the first absent id. The
 * private constructor is reached through bind alone, so a binding never exists with a missing
 * field. Each field keeps pointing at the same view object for the binding's lifetime.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.index.WaveSideBar;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeFSixAppraisalBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its concrete RelativeLayout
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view that bind found under the matching id; none is null once a
   * binding exists.
   */
  @NonNull
  public final AppCompatImageView aivAppoint;

  @NonNull
  public final AppCompatImageView aivBack;

  @NonNull
  public final AppCompatImageView aivCustomer;

  @NonNull
  public final AppCompatImageView aivHot;

  @NonNull
  public final AppCompatImageView aivPk;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ShapeView atvClassicCase;

  @NonNull
  public final ShapeView atvClauseDetail;

  @NonNull
  public final ShapeView atvExpertComment;

  @NonNull
  public final ShapeView atvSixAppraisal;

  @NonNull
  public final AppCompatImageView buttonPK;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayoutCompat llcTitleBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCompanys;

  @NonNull
  public final RecyclerView rvInsureType;

  @NonNull
  public final AppCompatTextView searchView;

  @NonNull
  public final ShapeView viewTop;

  @NonNull
  public final WaveSideBar wareSideBar;

  /**
   * Stores the references it is given without checking them, because bind has already rejected any
   * null before calling it.
   */
  private HomeFSixAppraisalBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView aivAppoint, @NonNull AppCompatImageView aivBack,
      @NonNull AppCompatImageView aivCustomer, @NonNull AppCompatImageView aivHot,
      @NonNull AppCompatImageView aivPk, @NonNull AppBarLayout appBarLayout,
      @NonNull ShapeView atvClassicCase, @NonNull ShapeView atvClauseDetail,
      @NonNull ShapeView atvExpertComment, @NonNull ShapeView atvSixAppraisal,
      @NonNull AppCompatImageView buttonPK, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinator, @NonNull LinearLayoutCompat llcTitleBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCompanys,
      @NonNull RecyclerView rvInsureType, @NonNull AppCompatTextView searchView,
      @NonNull ShapeView viewTop, @NonNull WaveSideBar wareSideBar) {
    this.rootView = rootView;
    this.aivAppoint = aivAppoint;
    this.aivBack = aivBack;
    this.aivCustomer = aivCustomer;
    this.aivHot = aivHot;
    this.aivPk = aivPk;
    this.appBarLayout = appBarLayout;
    this.atvClassicCase = atvClassicCase;
    this.atvClauseDetail = atvClauseDetail;
    this.atvExpertComment = atvExpertComment;
    this.atvSixAppraisal = atvSixAppraisal;
    this.buttonPK = buttonPK;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.llcTitleBar = llcTitleBar;
    this.refreshLayout = refreshLayout;
    this.rvCompanys = rvCompanys;
    this.rvInsureType = rvInsureType;
    this.searchView = searchView;
    this.viewTop = viewTop;
    this.wareSideBar = wareSideBar;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attaching: the root gets no
   * layout params derived from a parent.
   */
  @NonNull
  public static HomeFSixAppraisalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFSixAppraisalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for the
    // root from the parent while still returning the layout's own root; attaching, if asked for,
    // is done by hand on the next lines. When attachToParent is true, parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.home_f_six_appraisal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so an inflated layout that lacks a required id fails here
    // rather than later in a caller.
    return bind(root);
  }

  /**
   * rootView must be the layout's top view, because the constructor call below casts it to
   * RelativeLayout and throws ClassCastException otherwise. findViewById searches rootView and all
   * its descendants, and the generic call casts each hit to the declared local type.
   */
  @NonNull
  public static HomeFSixAppraisalBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block to the error below with its id.
    int id;
    // Lookups run in a fixed order and the first failure wins: if aiv_back is present but
    // aiv_customer is not, id holds R.id.aiv_customer at the break and the later views are never
    // looked up.
    missingId: {
      id = R.id.aiv_appoint;
      AppCompatImageView aivAppoint = rootView.findViewById(id);
      if (aivAppoint == null) {
        break missingId;
      }

      id = R.id.aiv_back;
      AppCompatImageView aivBack = rootView.findViewById(id);
      if (aivBack == null) {
        break missingId;
      }

      id = R.id.aiv_customer;
      AppCompatImageView aivCustomer = rootView.findViewById(id);
      if (aivCustomer == null) {
        break missingId;
      }

      id = R.id.aiv_hot;
      AppCompatImageView aivHot = rootView.findViewById(id);
      if (aivHot == null) {
        break missingId;
      }

      id = R.id.aiv_pk;
      AppCompatImageView aivPk = rootView.findViewById(id);
      if (aivPk == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.atv_classic_case;
      ShapeView atvClassicCase = rootView.findViewById(id);
      if (atvClassicCase == null) {
        break missingId;
      }

      id = R.id.atv_clause_detail;
      ShapeView atvClauseDetail = rootView.findViewById(id);
      if (atvClauseDetail == null) {
        break missingId;
      }

      id = R.id.atv_expert_comment;
      ShapeView atvExpertComment = rootView.findViewById(id);
      if (atvExpertComment == null) {
        break missingId;
      }

      id = R.id.atv_six_appraisal;
      ShapeView atvSixAppraisal = rootView.findViewById(id);
      if (atvSixAppraisal == null) {
        break missingId;
      }

      id = R.id.buttonPK;
      AppCompatImageView buttonPK = rootView.findViewById(id);
      if (buttonPK == null) {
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

      id = R.id.llc_title_bar;
      LinearLayoutCompat llcTitleBar = rootView.findViewById(id);
      if (llcTitleBar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_companys;
      RecyclerView rvCompanys = rootView.findViewById(id);
      if (rvCompanys == null) {
        break missingId;
      }

      id = R.id.rv_insure_type;
      RecyclerView rvInsureType = rootView.findViewById(id);
      if (rvInsureType == null) {
        break missingId;
      }

      id = R.id.search_view;
      AppCompatTextView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.view_top;
      ShapeView viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.ware_side_bar;
      WaveSideBar wareSideBar = rootView.findViewById(id);
      if (wareSideBar == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed, so every argument is non-null here.
      return new HomeFSixAppraisalBinding((RelativeLayout) rootView, aivAppoint, aivBack,
          aivCustomer, aivHot, aivPk, appBarLayout, atvClassicCase, atvClauseDetail,
          atvExpertComment, atvSixAppraisal, buttonPK, collapsingToolbar, coordinator,
          llcTitleBar, refreshLayout, rvCompanys, rvInsureType, searchView, viewTop,
          wareSideBar);
    }
    // getResourceName turns the numeric id into its full package:id/name form, so the message for
    // a missing aiv_hot ends in id/aiv_hot instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return contract, since bind never returns a binding with
    // holes in it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
