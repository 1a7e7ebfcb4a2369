/*
 * Wraps the single-view home_i_video_top_bar_layout layout, whose root is itself the only bound
 * view. bind needs no id lookup: it checks for null and casts the root to ShapeView for both
 * fields.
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

public final class HomeIVideoTopBarLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeView rootView;

  @NonNull
  public final ShapeView tabSv;

  private HomeIVideoTopBarLayoutBinding(@NonNull ShapeView rootView, @NonNull ShapeView tabSv) {
    this.rootView = rootView;
    this.tabSv = tabSv;
  }

  @Override
  @NonNull
  public ShapeView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIVideoTopBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIVideoTopBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_i_video_top_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIVideoTopBarLayoutBinding bind(@NonNull View rootView) {
    // Throws NullPointerException naming the parameter when rootView is null, even though it is
    // annotated NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tabSv is the root itself, not a child, so tabSv and getRoot return the same object; a root
    // that is not a ShapeView throws ClassCastException here.
    ShapeView tabSv = (ShapeView) rootView;

    return new HomeIVideoTopBarLayoutBinding((ShapeView) rootView, tabSv);
  }
}
