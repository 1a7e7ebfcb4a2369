/*
 * Binds a company-selection layout whose LinearLayout root holds an AppBarLayout with a
 * CollapsingToolbarLayout, a RecyclerView of companies, a WaveSideBar, two AppCompatTextViews and
 * a nested hot-company section. bind checks ten ids in a fixed order and hands the viewHead child
 * to InsureIHotCompanyLayoutBinding.bind. A binding therefore exists only when this layout and the
 * nested one both have their required views. Any failure throws a NullPointerException naming the
 * first id not found.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velbeto.dongbaohui.mylibrary.view.index.WaveSideBar;
import com.velbeto.insure.R;

public final class InsureISelectCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appLayout;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Holds the root itself, the same object as rootView, rather than a child found by id.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llTop;

  /**
   * A ConstraintLayout found by the id parent; it is unrelated to the ViewGroup parameter of
   * inflate that shares its name.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView rvAllCompanys;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final AppCompatTextView tvReset;

  /**
   * A nested binding rather than a View; its own list is reached as viewHead.rvHotCompanys.
   */
  @NonNull
  public final InsureIHotCompanyLayoutBinding viewHead;

  @NonNull
  public final WaveSideBar wareSideBar;

  private InsureISelectCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appLayout, @NonNull LinearLayoutCompat bottomLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llTop, @NonNull ConstraintLayout parent,
      @NonNull RecyclerView rvAllCompanys, @NonNull AppCompatTextView tvOk,
      @NonNull AppCompatTextView tvReset, @NonNull InsureIHotCompanyLayoutBinding viewHead,
      @NonNull WaveSideBar wareSideBar) {
    this.rootView = rootView;
    this.appLayout = appLayout;
    this.bottomLayout = bottomLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.linearLayout = linearLayout;
    this.llTop = llTop;
    this.parent = parent;
    this.rvAllCompanys = rvAllCompanys;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
    this.viewHead = viewHead;
    this.wareSideBar = wareSideBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsureISelectCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsureISelectCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params from it; the root is added below only
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.insure_i_select_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsureISelectCompanyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appLayout;
      AppBarLayout appLayout = rootView.findViewById(id);
      if (appLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayoutCompat bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The root is taken directly with no lookup, so id is not changed here and no error can
      // arise at this step.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.parent;
      ConstraintLayout parent = rootView.findViewById(id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.rv_all_companys;
      RecyclerView rvAllCompanys = rootView.findViewById(id);
      if (rvAllCompanys == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatTextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      AppCompatTextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.viewHead;
      View viewHead = rootView.findViewById(id);
      if (viewHead == null) {
        break missingId;
      }
      // The nested bind runs its own lookup of rv_hot_companys and casts viewHead to LinearLayout.
      // If that list is missing, it throws its own NullPointerException naming rv_hot_companys,
      // and this method's wareSideBar check is never reached.
      InsureIHotCompanyLayoutBinding binding_viewHead = InsureIHotCompanyLayoutBinding.bind(viewHead);

      id = R.id.wareSideBar;
      WaveSideBar wareSideBar = rootView.findViewById(id);
      if (wareSideBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout again here; linearLayout already passed that same cast,
      // so this one cannot fail.
      return new InsureISelectCompanyBinding((LinearLayout) rootView, appLayout, bottomLayout,
          collapsingToolbar, linearLayout, llTop, parent, rvAllCompanys, tvOk, tvReset,
          binding_viewHead, wareSideBar);
    }
    // For example, if tv_ok and wareSideBar are both absent, the earlier tv_ok lookup breaks first
    // and the message names tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
