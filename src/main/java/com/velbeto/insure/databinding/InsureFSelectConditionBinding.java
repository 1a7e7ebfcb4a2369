/*
 * Binds the insure_f_select_condition layout, whose root is a DrawerLayout, to typed fields for
 * two RecyclerViews, a LinearLayoutCompat, OK and reset text views, and a WaveSideBar. inflate
 * builds the tree and passes it to bind, which checks six IDs in a fixed order and stops at the
 * first missing one. The drawerLayout field is the root itself, so it and getRoot return the same
 * object.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.view.index.WaveSideBar;
import com.velbeto.insure.R;

public final class InsureFSelectConditionBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RecyclerView companyList;

  /**
   * Same object as rootView, exposed under its own name without a separate lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayoutCompat llInsureCompany;

  @NonNull
  public final RecyclerView rvHotCompany;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final AppCompatTextView tvReset;

  @NonNull
  public final WaveSideBar wareSideBar;

  private InsureFSelectConditionBinding(@NonNull DrawerLayout rootView,
      @NonNull RecyclerView companyList, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayoutCompat llInsureCompany, @NonNull RecyclerView rvHotCompany,
      @NonNull AppCompatTextView tvOk, @NonNull AppCompatTextView tvReset,
      @NonNull WaveSideBar wareSideBar) {
    this.rootView = rootView;
    this.companyList = companyList;
    this.drawerLayout = drawerLayout;
    this.llInsureCompany = llInsureCompany;
    this.rvHotCompany = rvHotCompany;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
    this.wareSideBar = wareSideBar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsureFSelectConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsureFSelectConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the DrawerLayout root even when parent is
    // given; parent only supplies the layout params.
    View root = inflater.inflate(R.layout.insure_f_select_condition, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsureFSelectConditionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.companyList;
      RecyclerView companyList = rootView.findViewById(id);
      if (companyList == null) {
        break missingId;
      }

      // The root is taken as the drawer without findViewById, so no missing-ID check applies here.
      // The cast throws ClassCastException if the root is not a DrawerLayout, and it runs before
      // any later ID is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.ll_insure_company;
      LinearLayoutCompat llInsureCompany = rootView.findViewById(id);
      if (llInsureCompany == null) {
        break missingId;
      }

      id = R.id.rv_hot_company;
      RecyclerView rvHotCompany = rootView.findViewById(id);
      if (rvHotCompany == null) {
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

      id = R.id.wareSideBar;
      WaveSideBar wareSideBar = rootView.findViewById(id);
      if (wareSideBar == null) {
        break missingId;
      }

      return new InsureFSelectConditionBinding((DrawerLayout) rootView, companyList, drawerLayout,
          llInsureCompany, rvHotCompany, tvOk, tvReset, wareSideBar);
    }
    // id holds the ID of the lookup that failed. For example, with companyList, ll_insure_company
    // and rv_hot_company present but tv_ok missing, the name of tv_ok is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
