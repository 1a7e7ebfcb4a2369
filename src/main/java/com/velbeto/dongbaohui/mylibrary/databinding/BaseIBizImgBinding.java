/*
 * Binds base_i_biz_img, a ConstraintLayout root holding an AppCompatImageView under ivCover and a
 * ShadowLayout under shadowLayout. Either inflate overload creates the hierarchy and passes its
 * root to bind. bind resolves the two ids and fails fast with the resource name of whichever is
 * missing first.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;
import com.velbeto.dongbaohui.mylibrary.view.shadowlayout.ShadowLayout;

public final class BaseIBizImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCover;

  /**
   * Typed as ShadowLayout, so the layout must use that class or a subclass under this id, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  private BaseIBizImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCover, @NonNull ShadowLayout shadowLayout) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.shadowLayout = shadowLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseIBizImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseIBizImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the ConstraintLayout itself instead of parent. Attaching happens
    // afterwards only when requested.
    View root = inflater.inflate(R.layout.base_i_biz_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose subtree holds both ids. With both missing, ivCover
   * is the one reported.
   */
  @NonNull
  public static BaseIBizImgBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.ivCover;
      AppCompatImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = rootView.findViewById(id);
      if (shadowLayout == null) {
        break missingId;
      }

      return new BaseIBizImgBinding((ConstraintLayout) rootView, ivCover, shadowLayout);
    }
    // A missing shadowLayout id produces a message ending in id/shadowLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
