/*
 * Binds a layout whose root is a single AppCompatTextView, so that view is both the root and the
 * atvType field. inflate creates it detached and optionally attaches it, and bind casts the given
 * view without any ID lookup.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;

public final class HomeIUnderstandInsureTypeBinding implements ViewBinding {

  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView atvType;

  private HomeIUnderstandInsureTypeBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView atvType) {
    this.rootView = rootView;
    this.atvType = atvType;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIUnderstandInsureTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIUnderstandInsureTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_i_understand_insure_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIUnderstandInsureTypeBinding bind(@NonNull View rootView) {
    // With no child lookups, null is the only input checked here, and it fails with a
    // NullPointerException naming the parameter; a view of another type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the bound text view, so atvType and rootView hold the same object.
    AppCompatTextView atvType = (AppCompatTextView) rootView;

    return new HomeIUnderstandInsureTypeBinding((AppCompatTextView) rootView, atvType);
  }
}
