/*
 * View binding for base_a_scheme_host, whose root ConstraintLayout is exposed under the field name
 * rootView. bind casts the root once and stores it in two fields, and inflate optionally attaches
 * the view to a parent before binding.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseASchemeHostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Refers to the same object getRoot returns; the private root field is named rootLayout, as this
   * public field takes the rootView name.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private BaseASchemeHostBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout rootView) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BaseASchemeHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseASchemeHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_a_scheme_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseASchemeHostBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    ConstraintLayout rootView_ = (ConstraintLayout) rootView;

    return new BaseASchemeHostBinding((ConstraintLayout) rootView, rootView_);
  }
}
