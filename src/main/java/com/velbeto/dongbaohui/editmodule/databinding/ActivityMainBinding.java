/*
 * Wraps the root view of the activity_main layout, which must be a ConstraintLayout, and hands it
 * back through getRoot. Both inflate methods end in bind, and a view that is already inflated can
 * be passed straight to bind. No child views are looked up, so only the root's type is checked.
 */
package com.velbeto.dongbaohui.editmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.editmodule.R;

import java.util.Objects;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from that container, while the
    // false leaves attaching to the check below. A true attachToParent with a null parent throws
    // on addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
    return new ActivityMainBinding((ConstraintLayout) rootView);
  }
}
