/*
 * Binds the home_i_find_counselor_tag layout, whose only view is a ShapeView root, so getRoot and
 * tagSv return the same object. bind does no ID lookup: it checks for null and casts the given
 * view.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class HomeIFindCounselorTagBinding implements ViewBinding {
  @NonNull
  private final ShapeView rootView;

  @NonNull
  public final ShapeView tagSv;

  private HomeIFindCounselorTagBinding(@NonNull ShapeView rootView, @NonNull ShapeView tagSv) {
    this.rootView = rootView;
    this.tagSv = tagSv;
  }

  @Override
  @NonNull
  public ShapeView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIFindCounselorTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIFindCounselorTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_i_find_counselor_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIFindCounselorTagBinding bind(@NonNull View rootView) {
    // This explicit check runs despite the annotation, so a null root fails with the message
    // rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tagSv is the root itself, so changes made through either field affect the same view. A root
    // that is not a ShapeView throws ClassCastException here.
    ShapeView tagSv = (ShapeView) rootView;

    return new HomeIFindCounselorTagBinding((ShapeView) rootView, tagSv);
  }
}
