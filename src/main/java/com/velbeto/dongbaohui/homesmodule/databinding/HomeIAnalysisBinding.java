/*
 * Binds the home_i_analysis layout: a LinearLayoutCompat root containing a GridListView and an
 * included header. bind finds the grid, then finds the header view and wraps it in its own
 * HomeVItemHeaderBinding. Callers reach the header's children through viewHeader rather than
 * directly.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.GridListView;

public final class HomeIAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final GridListView gridList;

  /**
   * Nested binding for the viewHeader include, built by HomeVItemHeaderBinding.bind on the found
   * view.
   */
  @NonNull
  public final HomeVItemHeaderBinding viewHeader;

  private HomeIAnalysisBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull GridListView gridList, @NonNull HomeVItemHeaderBinding viewHeader) {
    this.rootView = rootView;
    this.gridList = gridList;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_i_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIAnalysisBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gridList;
      GridListView gridList = rootView.findViewById(id);
      if (gridList == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      // Looked up as a plain View because only its presence is checked here.
      // HomeVItemHeaderBinding.bind then resolves its children, and anything that call throws
      // passes up unchanged instead of the message below.
      View viewHeader = rootView.findViewById(id);
      if (viewHeader == null) {
        break missingId;
      }
      HomeVItemHeaderBinding binding_viewHeader = HomeVItemHeaderBinding.bind(viewHeader);

      return new HomeIAnalysisBinding((LinearLayoutCompat) rootView, gridList,
          binding_viewHeader);
    }
    // Covers only the gridList and viewHeader lookups themselves; e.g. with viewHeader absent, the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
