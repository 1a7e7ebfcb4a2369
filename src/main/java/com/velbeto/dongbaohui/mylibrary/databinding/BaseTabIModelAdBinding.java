/*
 * Binds the base_tab_i_model_ad layout, whose root is the single bound view. bind performs no id
 * lookup and exposes that one object twice: through getRoot and as adIv.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseTabIModelAdBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView adIv;

  private BaseTabIModelAdBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView adIv) {
    this.rootView = rootView;
    this.adIv = adIv;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTabIModelAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTabIModelAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_tab_i_model_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTabIModelAdBinding bind(@NonNull View rootView) {
    // This check turns a null argument into a NullPointerException named rootView, before the cast
    // is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself must be a ShapeableImageView, or this cast throws ClassCastException. adIv
    // and rootView end up as the same reference.
    ShapeableImageView adIv = (ShapeableImageView) rootView;

    return new BaseTabIModelAdBinding((ShapeableImageView) rootView, adIv);
  }
}
