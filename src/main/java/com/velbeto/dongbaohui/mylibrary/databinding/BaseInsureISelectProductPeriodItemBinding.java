/*
 * Binds base_insure_i_select_product_period_item, whose root is a single CheckBox exposed both by
 * getRoot and as checkBox. The inflate overloads inflate detached, optionally add the view to the
 * parent and call bind, which checks the root for null and casts it.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseInsureISelectProductPeriodItemBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox checkBox;

  private BaseInsureISelectProductPeriodItemBinding(@NonNull CheckBox rootView,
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
  public static BaseInsureISelectProductPeriodItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseInsureISelectProductPeriodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_insure_i_select_product_period_item, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseInsureISelectProductPeriodItemBinding bind(@NonNull View rootView) {
    // No child is looked up, so a null root is rejected here; casting null would otherwise succeed
    // and store null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CheckBox throws ClassCastException.
    CheckBox checkBox = (CheckBox) rootView;

    return new BaseInsureISelectProductPeriodItemBinding((CheckBox) rootView, checkBox);
  }
}
