/*
 * Inflates or wraps the im_a_chat layout, whose root must be a LinearLayoutCompat, and exposes
 * that root through getRoot; both inflate overloads end in bind, which looks up no child views.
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

public final class ImAChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ImAChatBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ImAChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImAChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still gives the root matching layout params; the
    // root is then added by hand only when asked, so attachToParent true needs a non-null parent
    // or addView throws.
    View root = inflater.inflate(R.layout.im_a_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImAChatBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ImAChatBinding((LinearLayoutCompat) rootView);
  }
}
