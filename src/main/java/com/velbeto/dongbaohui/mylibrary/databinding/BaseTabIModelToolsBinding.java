/*
 * Binds layout base_tab_i_model_tools, whose only view is its root AppCompatImageView, returned
 * both by getRoot and as adIv. inflate builds the view and calls bind, which needs no id lookups.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseTabIModelToolsBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView adIv;

  private BaseTabIModelToolsBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView adIv) {
    this.rootView = rootView;
    this.adIv = adIv;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTabIModelToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTabIModelToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_tab_i_model_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTabIModelToolsBinding bind(@NonNull View rootView) {
    // With no lookups to fail, a null root is the only case checked, and it is reported with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // adIv is the root itself; a root of another type fails this cast with a ClassCastException.
    AppCompatImageView adIv = (AppCompatImageView) rootView;

    return new BaseTabIModelToolsBinding((AppCompatImageView) rootView, adIv);
  }
}
