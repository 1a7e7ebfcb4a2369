/*
 * Binds the province chooser layout: inflate loads R.layout.mine_f_choose_province, and bind
 * resolves six views by ID in the ConstraintLayout root (an AppCompatEditText, an
 * AppCompatTextView, a LinearLayoutCompat, a RecyclerView, a TextView and a WaveSideBar), throwing
 * on the first one missing.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.mylibrary.view.index.WaveSideBar;

public final class MineFChooseProvinceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText acetSearch;

  @NonNull
  public final AppCompatTextView actvCancel;

  /**
   * A LinearLayoutCompat found by ID, distinct from the ConstraintLayout root.
   */
  @NonNull
  public final LinearLayoutCompat llcTitlebar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCurrentProvince;

  @NonNull
  public final WaveSideBar wsbBar;

  private MineFChooseProvinceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText acetSearch, @NonNull AppCompatTextView actvCancel,
      @NonNull LinearLayoutCompat llcTitlebar, @NonNull RecyclerView rvList,
      @NonNull TextView tvCurrentProvince, @NonNull WaveSideBar wsbBar) {
    this.rootView = rootView;
    this.acetSearch = acetSearch;
    this.actvCancel = actvCancel;
    this.llcTitlebar = llcTitlebar;
    this.rvList = rvList;
    this.tvCurrentProvince = tvCurrentProvince;
    this.wsbBar = wsbBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFChooseProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFChooseProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing false here keeps inflate returning the layout root; attachment to parent, when asked
    // for, is done explicitly afterwards.
    View root = inflater.inflate(R.layout.mine_f_choose_province, parent, false);
    // Requires a non-null parent.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFChooseProvinceBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before findViewById, so when a lookup returns null the break leaves id
    // at the failing view; with acet_search, actv_cancel and llc_titlebar present but rv_list
    // absent, the exception names rv_list and the last two IDs are never looked up.
    missingId: {
      id = R.id.acet_search;
      AppCompatEditText acetSearch = (AppCompatEditText) rootView.findViewById(id);
      if (acetSearch == null) {
        break missingId;
      }

      id = R.id.actv_cancel;
      AppCompatTextView actvCancel = (AppCompatTextView) rootView.findViewById(id);
      if (actvCancel == null) {
        break missingId;
      }

      id = R.id.llc_titlebar;
      LinearLayoutCompat llcTitlebar = (LinearLayoutCompat) rootView.findViewById(id);
      if (llcTitlebar == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_current_province;
      TextView tvCurrentProvince = (TextView) rootView.findViewById(id);
      if (tvCurrentProvince == null) {
        break missingId;
      }

      id = R.id.wsb_bar;
      WaveSideBar wsbBar = (WaveSideBar) rootView.findViewById(id);
      if (wsbBar == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout as the layout's top element.
      return new MineFChooseProvinceBinding((ConstraintLayout) rootView, acetSearch, actvCancel,
          llcTitlebar, rvList, tvCurrentProvince, wsbBar);
    }
    // getResourceName gives the package-qualified resource name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
