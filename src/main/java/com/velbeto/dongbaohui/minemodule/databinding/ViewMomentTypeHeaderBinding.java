/*
 * Wraps the moment type header layout, whose root LinearLayoutCompat is the only view the binding
 * exposes, so bind does no child lookups. The inflate overloads build the tree from
 * R.layout.view_moment_type_header and pass its root to bind, in the same way as
 * VideoLayoutCoverBinding.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;

public final class ViewMomentTypeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ViewMomentTypeHeaderBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMomentTypeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMomentTypeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. When attachToParent is true, parent must be non-null
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.view_moment_type_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMomentTypeHeaderBinding bind(@NonNull View rootView) {
    // With no child views to look up, this explicit check is what rejects a null root. A non-null
    // root of any other type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewMomentTypeHeaderBinding((LinearLayoutCompat) rootView);
  }
}
