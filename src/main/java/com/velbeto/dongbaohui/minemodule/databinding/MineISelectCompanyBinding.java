/*
 * Wraps the mine_i_select_company layout, exposing only its ConstraintLayout root. The inflate
 * overloads inflate, optionally attach, and pass the root to bind, which checks it for null and
 * casts it.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;

/**
 * Holds no child fields, so callers reach any inner views through getRoot() themselves.
 */
public final class MineISelectCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MineISelectCompanyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineISelectCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineISelectCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_i_select_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineISelectCompanyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no child lookups, so the only failures are the null check above or
    // ClassCastException when the root is not a ConstraintLayout.
    return new MineISelectCompanyBinding((ConstraintLayout) rootView);
  }
}
