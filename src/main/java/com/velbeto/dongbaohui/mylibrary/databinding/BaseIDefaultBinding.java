/*
 * Wraps the base_i_default layout, whose ConstraintLayout root has no views bound by id, so the
 * binding exposes nothing beyond getRoot.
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

public final class BaseIDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private BaseIDefaultBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseIDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseIDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the ConstraintLayout rather than parent. Attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.base_i_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no ids to look up, the only check is for a null root, reported as a NullPointerException
   * with the message rootView. The cast then requires a ConstraintLayout.
   */
  @NonNull
  public static BaseIDefaultBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BaseIDefaultBinding((ConstraintLayout) rootView);
  }
}
