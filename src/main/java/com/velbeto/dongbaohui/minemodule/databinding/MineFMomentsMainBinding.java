/*
 * Binds mine_f_moments_main: a ConstraintLayout root holding a FrameLayout, a
 * ConsecutiveScrollerLayout and three included sub-layouts, two of which use the same tab binding
 * class. bind looks up the ids in field order and wraps each included root in its own binding. It
 * calls the constructor once nothing is missing.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.velbeto.dongbaohui.minemodule.R;

public final class MineFMomentsMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * fragmentDataMain is exposed as a plain FrameLayout, and the binding places nothing inside it.
   */
  @NonNull
  public final FrameLayout fragmentDataMain;

  /**
   * viewFloat and viewTab are two separate MineVTabMomentsBinding objects built from views with
   * different ids, so they refer to different views.
   */
  @NonNull
  public final MineVTabMomentsBinding viewFloat;

  @NonNull
  public final MineVMomentsShareHeaderBinding viewHead;

  @NonNull
  public final ConsecutiveScrollerLayout viewScroll;

  @NonNull
  public final MineVTabMomentsBinding viewTab;

  private MineFMomentsMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentDataMain, @NonNull MineVTabMomentsBinding viewFloat,
      @NonNull MineVMomentsShareHeaderBinding viewHead,
      @NonNull ConsecutiveScrollerLayout viewScroll, @NonNull MineVTabMomentsBinding viewTab) {
    this.rootView = rootView;
    this.fragmentDataMain = fragmentDataMain;
    this.viewFloat = viewFloat;
    this.viewHead = viewHead;
    this.viewScroll = viewScroll;
    this.viewTab = viewTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFMomentsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both overloads end in bind, so a layout inflated here is checked the same way as one passed in
   * directly. Passing attachToParent as true needs a non-null parent.
   */
  @NonNull
  public static MineFMomentsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_f_moments_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFMomentsMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below, reporting its id.
    int id;
    missingId: {
      id = R.id.fragment_data_main;
      FrameLayout fragmentDataMain = (FrameLayout) rootView.findViewById(id);
      if (fragmentDataMain == null) {
        break missingId;
      }

      id = R.id.viewFloat;
      View viewFloat = rootView.findViewById(id);
      if (viewFloat == null) {
        break missingId;
      }
      MineVTabMomentsBinding binding_viewFloat = MineVTabMomentsBinding.bind(viewFloat);

      id = R.id.viewHead;
      View viewHead = rootView.findViewById(id);
      if (viewHead == null) {
        break missingId;
      }
      MineVMomentsShareHeaderBinding binding_viewHead = MineVMomentsShareHeaderBinding.bind(viewHead);

      id = R.id.viewScroll;
      // Unlike the root, viewScroll is found by id. A view under that id of another class fails
      // this cast with ClassCastException.
      ConsecutiveScrollerLayout viewScroll = (ConsecutiveScrollerLayout) rootView.findViewById(id);
      if (viewScroll == null) {
        break missingId;
      }

      id = R.id.viewTab;
      View viewTab = rootView.findViewById(id);
      if (viewTab == null) {
        break missingId;
      }
      MineVTabMomentsBinding binding_viewTab = MineVTabMomentsBinding.bind(viewTab);

      return new MineFMomentsMainBinding((ConstraintLayout) rootView, fragmentDataMain,
          binding_viewFloat, binding_viewHead, viewScroll, binding_viewTab);
    }
    // Only one name is ever reported. For example, if both viewHead and viewTab were absent, the
    // break happens at viewHead, so the message names viewHead and viewTab is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
