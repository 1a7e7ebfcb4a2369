/*
 * Wraps the im_second_activity layout, exposing only its ConstraintLayout root through getRoot,
 * with no child view fields.
 */
package com.velbeto.dongbaohui.immodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.immodule.R;

public final class ImSecondActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ImSecondActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImSecondActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImSecondActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params only, then attaches through addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.im_second_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImSecondActivityBinding bind(@NonNull View rootView) {
    // With no child views to look up, this null check is the only validation: a null root throws
    // at once with the message "rootView" rather than being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails this cast with ClassCastException.
    return new ImSecondActivityBinding((ConstraintLayout) rootView);
  }
}
