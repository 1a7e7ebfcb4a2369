/*
 * Wraps the insure_i_selected__item layout, which exposes no child views, only its
 * ConstraintLayout root. inflate and bind therefore just check and cast the root view.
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

public final class InsureISelectedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private InsureISelectedItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsureISelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsureISelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource name has a double underscore, and it must match the layout file name exactly.
    View root = inflater.inflate(R.layout.insure_i_selected__item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsureISelectedItemBinding bind(@NonNull View rootView) {
    // This is the only check bind makes. A null root throws here, with the message rootView,
    // instead of failing on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new InsureISelectedItemBinding((ConstraintLayout) rootView);
  }
}
