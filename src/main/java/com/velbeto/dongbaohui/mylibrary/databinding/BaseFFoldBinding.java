/*
 * Binds base_f_fold, a CoordinatorLayout root containing an AppBarLayout, a
 * CollapsingToolbarLayout, two FrameLayouts and a LinearLayoutCompat, each found by ID. The
 * coordinator field is the root itself rather than a lookup result, so rootView and coordinator
 * refer to the same object. inflate creates the tree and delegates to bind, which stops at the
 * first missing ID.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseFFoldBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Same object as rootView and as getRoot's result; this field is public while rootView is
   * private.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout fragmentBody;

  @NonNull
  public final FrameLayout fragmentHead;

  @NonNull
  public final LinearLayoutCompat viewFloat;

  private BaseFFoldBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout coordinator,
      @NonNull FrameLayout fragmentBody, @NonNull FrameLayout fragmentHead,
      @NonNull LinearLayoutCompat viewFloat) {
    this.rootView = rootView;
    this.appLayout = appLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.fragmentBody = fragmentBody;
    this.fragmentHead = fragmentHead;
    this.viewFloat = viewFloat;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFFoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFFoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is added afterwards when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.base_f_fold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFFoldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is appLayout, collapsingToolbar, fragment_body, fragment_head, viewFloat; id
    // holds the first one not found.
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

      // No ID is checked for the coordinator; the root is cast directly, so a root of another type
      // throws ClassCastException here, before fragment_body, fragment_head and viewFloat are
      // checked.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.fragment_body;
      FrameLayout fragmentBody = rootView.findViewById(id);
      if (fragmentBody == null) {
        break missingId;
      }

      id = R.id.fragment_head;
      FrameLayout fragmentHead = rootView.findViewById(id);
      if (fragmentHead == null) {
        break missingId;
      }

      id = R.id.viewFloat;
      LinearLayoutCompat viewFloat = rootView.findViewById(id);
      if (viewFloat == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail once the cast above has succeeded.
      return new BaseFFoldBinding((CoordinatorLayout) rootView, appLayout, collapsingToolbar,
          coordinator, fragmentBody, fragmentHead, viewFloat);
    }
    // Reached only from a break, so id is one of the five looked-up IDs and never refers to the
    // coordinator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
