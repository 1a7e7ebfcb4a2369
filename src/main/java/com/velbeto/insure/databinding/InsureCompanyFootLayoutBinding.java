/*
 * Wraps the insure_company_foot_layout view tree so callers get its FrameLayout root back with
 * that type through getRoot. Both inflate overloads end in bind. bind does no child lookups; it
 * only null-checks the root and casts it.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.insure.R;

public final class InsureCompanyFootLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private InsureCompanyFootLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsureCompanyFootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsureCompanyFootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout's own root, not parent; parent,
    // when given, still supplies LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.insure_company_foot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsureCompanyFootLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a FrameLayout.
    return new InsureCompanyFootLayoutBinding((FrameLayout) rootView);
  }
}
