/*
 * Binds the home_i_insure_top_bar_layout layout, a ConstraintLayout root holding a text view and a
 * plain View, both found by ID. The root is held twice, privately for getRoot and publicly as
 * rootView. bind casts the root first, then looks up tab_tv and tab_view, and throws
 * NullPointerException naming the first absent ID.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;

public final class HomeIInsureTopBarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tabTv;

  /**
   * It is a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View tabView;

  private HomeIInsureTopBarLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tabTv,
      @NonNull View tabView) {
    this.root = root;
    this.rootView = rootView;
    this.tabTv = tabTv;
    this.tabView = tabView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeIInsureTopBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIInsureTopBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It is added to below only when attachToParent is
    // true, which then requires it to be non-null.
    View root = inflater.inflate(R.layout.home_i_insure_top_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIInsureTopBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type throws ClassCastException
      // whether the child IDs are present or not.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.tab_tv;
      AppCompatTextView tabTv = rootView.findViewById(id);
      if (tabTv == null) {
        break missingId;
      }

      id = R.id.tab_view;
      View tabView = rootView.findViewById(id);
      if (tabView == null) {
        break missingId;
      }

      return new HomeIInsureTopBarLayoutBinding((ConstraintLayout) rootView, rootView1, tabTv,
          tabView);
    }
    // For example, if tab_tv is found but tab_view is not, id still holds tab_view's ID and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
