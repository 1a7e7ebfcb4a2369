/*
 * Wraps a layout whose whole content is a single CheckBox and exposes it through a typed field;
 * both inflate overloads delegate to bind, which only checks and casts the root.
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

public final class InsureISelectPeriodItemBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox checkBox;

  private InsureISelectPeriodItemBinding(@NonNull CheckBox rootView, @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static InsureISelectPeriodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsureISelectPeriodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.insure_i_select_period_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsureISelectPeriodItemBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java; without this check a null root would produce a
    // holder of null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup: the root must itself be a CheckBox, or the cast throws ClassCastException.
    CheckBox checkBox = (CheckBox) rootView;

    // The same view fills both fields, so checkBox and getRoot() are one object.
    return new InsureISelectPeriodItemBinding(checkBox, checkBox);
  }
}
