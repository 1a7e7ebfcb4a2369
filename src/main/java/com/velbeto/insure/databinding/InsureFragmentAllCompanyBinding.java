/*
 * Binds the insure_fragment_all_company layout, whose root is a SmartRefreshLayout, to typed
 * fields for a company RecyclerView and a WaveSideBar. bind looks up companyList and then
 * wareSideBar, and throws a NullPointerException naming the first one missing. The refreshLayout
 * field is the root itself, taken by a cast rather than a lookup.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.view.index.WaveSideBar;
import com.velbeto.insure.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class InsureFragmentAllCompanyBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView companyList;

  /**
   * Same object as rootView and the value of getRoot.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final WaveSideBar wareSideBar;

  private InsureFragmentAllCompanyBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView companyList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull WaveSideBar wareSideBar) {
    this.rootView = rootView;
    this.companyList = companyList;
    this.refreshLayout = refreshLayout;
    this.wareSideBar = wareSideBar;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsureFragmentAllCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsureFragmentAllCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the SmartRefreshLayout itself; parent, when given, only
    // contributes layout params until it is attached below.
    View root = inflater.inflate(R.layout.insure_fragment_all_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsureFragmentAllCompanyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.companyList;
      RecyclerView companyList = rootView.findViewById(id);
      if (companyList == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, so it cannot take the missing-ID path; a root of
      // another type throws ClassCastException here.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.wareSideBar;
      WaveSideBar wareSideBar = rootView.findViewById(id);
      if (wareSideBar == null) {
        break missingId;
      }

      return new InsureFragmentAllCompanyBinding((SmartRefreshLayout) rootView, companyList,
          refreshLayout, wareSideBar);
    }
    // Reached only by a break, with id set to the missing view's ID, e.g. wareSideBar when
    // companyList was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
