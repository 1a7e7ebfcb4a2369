/*
 * Wraps a layout consisting of one ShapeView and exposes it as nameTv; bind does no lookup and
 * only checks and casts the root.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;
import com.velbeto.insure.R;

public final class InsureItemLeftBinding implements ViewBinding {
  @NonNull
  private final ShapeView rootView;

  @NonNull
  public final ShapeView nameTv;

  private InsureItemLeftBinding(@NonNull ShapeView rootView, @NonNull ShapeView nameTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ShapeView getRoot() {
    return rootView;
  }

  @NonNull
  public static InsureItemLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsureItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the ShapeView root as the returned view; parent, if given, supplies
    // layout params.
    View root = inflater.inflate(R.layout.insure_item_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsureItemLeftBinding bind(@NonNull View rootView) {
    // A cast of null would succeed, so this check is what stops a null root from becoming a holder
    // of null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShapeView nameTv = (ShapeView) rootView;

    // The root fills both fields, so nameTv and getRoot() return the same object.
    return new InsureItemLeftBinding(nameTv, nameTv);
  }
}
