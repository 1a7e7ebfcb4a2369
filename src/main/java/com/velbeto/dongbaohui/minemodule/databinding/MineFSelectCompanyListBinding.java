/*
 * Wraps the inflated select-company-list layout, so callers reach its list and side bar through
 * fields instead of repeated lookups. Both inflate overloads end in bind. bind finds each child by
 * id and either returns a fully set instance or throws. The constructor is private, so bind is the
 * only way to get an instance.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.mylibrary.view.index.WaveSideBar;

public final class MineFSelectCompanyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final WaveSideBar wsbBar;

  /**
   * Only bind calls this, and only after it has checked that each view it passes is non-null.
   */
  private MineFSelectCompanyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull WaveSideBar wsbBar) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.wsbBar = wsbBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFSelectCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and then added by hand, so when attachToParent is true,
   * parent must be non-null.
   */
  @NonNull
  public static MineFSelectCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_f_select_company_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFSelectCompanyListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Views are checked in field order, so if both are absent the message names rv_list.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.wsb_bar;
      WaveSideBar wsbBar = rootView.findViewById(id);
      if (wsbBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new MineFSelectCompanyListBinding((ConstraintLayout) rootView, rvList, wsbBar);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
