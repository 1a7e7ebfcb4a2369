/*
 * Gives typed handles to a layout rooted at a CoordinatorLayout that contains an AppBarLayout, a
 * CollapsingToolbarLayout, an EditTextLayout and a FrameLayout. The inflate overloads create the
 * view tree and pass it to bind, which resolves each child in a fixed order and stops at the first
 * one that is absent. Every reference is final, so one instance describes one view tree for its
 * whole life.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velbeto.dongbaohui.mylibrary.view.EditTextLayout;
import com.velbeto.insure.R;

public final class ViewInsureHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final EditTextLayout etHideSearch;

  @NonNull
  public final FrameLayout fragmentInsureContent;

  /**
   * Same object as the root view, exposed under its own ID name; bind assigns it from rootView
   * rather than looking it up.
   */
  @NonNull
  public final CoordinatorLayout viewInsureHome;

  private ViewInsureHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull EditTextLayout etHideSearch, @NonNull FrameLayout fragmentInsureContent,
      @NonNull CoordinatorLayout viewInsureHome) {
    this.rootView = rootView;
    this.appLayout = appLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.etHideSearch = etHideSearch;
    this.fragmentInsureContent = fragmentInsureContent;
    this.viewInsureHome = viewInsureHome;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInsureHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInsureHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below instead of by the inflater; a true value with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_insure_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInsureHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so the thrown message names the first missing
    // child; if etHideSearch is absent, appLayout and collapsingToolbar were found and
    // fragment_insure_content is never searched.
    missingId: {
      id = R.id.appLayout;
      AppBarLayout appLayout = rootView.findViewById(id);
      if (appLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.etHideSearch;
      EditTextLayout etHideSearch = rootView.findViewById(id);
      if (etHideSearch == null) {
        break missingId;
      }

      id = R.id.fragment_insure_content;
      FrameLayout fragmentInsureContent = rootView.findViewById(id);
      if (fragmentInsureContent == null) {
        break missingId;
      }

      // No lookup is needed because this ID belongs to the root itself; the cast assumes the root
      // is a CoordinatorLayout.
      CoordinatorLayout viewInsureHome = (CoordinatorLayout) rootView;

      return new ViewInsureHomeBinding((CoordinatorLayout) rootView, appLayout, collapsingToolbar,
          etHideSearch, fragmentInsureContent, viewInsureHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
