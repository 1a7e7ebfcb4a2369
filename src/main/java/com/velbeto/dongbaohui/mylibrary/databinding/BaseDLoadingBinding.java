/*
 * Wraps the base_d_loading layout, whose root is a GifImageView, in a binding that exposes only
 * that root. inflate builds the view and hands it to bind, which null-checks it and casts it.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

import pl.droidsonroids.gif.GifImageView;

public final class BaseDLoadingBinding implements ViewBinding {
  @NonNull
  private final GifImageView rootView;

  private BaseDLoadingBinding(@NonNull GifImageView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public GifImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards means bind receives the layout
    // root itself. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.base_d_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a GifImageView.
    return new BaseDLoadingBinding((GifImageView) rootView);
  }
}
