/*
 * Wraps the home_v_exclusive_empty layout, which exposes only its FrameLayout root. There are no
 * children to find, so bind only checks for null and casts.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;

public final class HomeVExclusiveEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private HomeVExclusiveEmptyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVExclusiveEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVExclusiveEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. The manual add below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_v_exclusive_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVExclusiveEmptyBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds, so a null root would otherwise be stored and later
    // returned by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a FrameLayout.
    return new HomeVExclusiveEmptyBinding((FrameLayout) rootView);
  }
}
