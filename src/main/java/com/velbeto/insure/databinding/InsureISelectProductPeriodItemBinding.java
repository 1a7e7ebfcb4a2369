/*
 * Wraps a second single-CheckBox layout the same way: the inflate overloads inflate it without
 * attaching, optionally add it to the parent, and hand it to bind, which casts the root and uses
 * it for both fields.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.insure.R;

public final class InsureISelectProductPeriodItemBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox checkBox;

  private InsureISelectProductPeriodItemBinding(@NonNull CheckBox rootView,
      @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static InsureISelectProductPeriodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsureISelectProductPeriodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the CheckBox itself; a non-null parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.insure_i_select_product_period_item, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsureISelectProductPeriodItemBinding bind(@NonNull View rootView) {
    // A cast of null would pass silently, so this check is what turns a missing root into an
    // immediate error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CheckBox checkBox = (CheckBox) rootView;

    return new InsureISelectProductPeriodItemBinding(checkBox, checkBox);
  }
}
