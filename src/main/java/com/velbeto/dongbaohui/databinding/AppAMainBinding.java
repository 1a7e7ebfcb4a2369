/*
 * Binds the app_a_main layout's three FrameLayout children and exposes the root twice: once
 * through getRoot and once as the public field fcvMain. inflate builds the tree and passes it to
 * bind, which either returns a fully populated binding or throws on the first missing child. No
 * lookup is made for fcvMain; it is the root cast to ConstraintLayout.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class AppAMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * This field refers to the same object as rootView, not to a separate child view, so changes
   * made through either reference affect the same layout.
   */
  @NonNull
  public final ConstraintLayout fcvMain;

  @NonNull
  public final FrameLayout guideLayout;

  private AppAMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bottomLayout,
      @NonNull FrameLayout contentLayout, @NonNull ConstraintLayout fcvMain,
      @NonNull FrameLayout guideLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.fcvMain = fcvMain;
    this.guideLayout = guideLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppAMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppAMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, with parent used only for layout params. The manual addView
    // that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.app_a_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppAMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    // Children are checked in the order bottom_layout, content_layout, guide_layout, and the
    // exception names the first one missing.
    missingId: {
      id = R.id.bottom_layout;
      FrameLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root is cast here, before guide_layout is checked, so a root that is not a
      // ConstraintLayout throws ClassCastException even when guide_layout is also absent. id still
      // holds content_layout's ID at this point, but no break follows, so it is never reported.
      ConstraintLayout fcvMain = (ConstraintLayout) rootView;

      id = R.id.guide_layout;
      FrameLayout guideLayout = rootView.findViewById(id);
      if (guideLayout == null) {
        break missingId;
      }

      // The same cast root is passed as both rootView and fcvMain.
      return new AppAMainBinding((ConstraintLayout) rootView, bottomLayout, contentLayout, fcvMain,
          guideLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
