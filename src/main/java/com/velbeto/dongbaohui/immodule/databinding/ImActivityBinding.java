/*
 * Binds the im_activity layout to a holder whose only field is its LinearLayoutCompat root;
 * callers either inflate the resource here or pass an already inflated view to bind.
 */
package com.velbeto.dongbaohui.immodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.immodule.R;

public final class ImActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ImActivityBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ImActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; when attachToParent is
    // true the root is added here, which throws if parent is null.
    View root = inflater.inflate(R.layout.im_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImActivityBinding bind(@NonNull View rootView) {
    // An explicit check, since the NonNull annotation alone does not stop a null from arriving at
    // runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ImActivityBinding((LinearLayoutCompat) rootView);
  }
}
