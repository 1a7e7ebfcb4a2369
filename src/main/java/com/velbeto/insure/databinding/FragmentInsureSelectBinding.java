/*
 * Wraps the fragment_insure_select layout, whose root is a LinearListView, in a holder. The
 * inflate overloads build the view and pass its root to bind. Because the only bound view is the
 * root itself, bind does no ID lookup, and linearList and getRoot return the same object.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.view.LinearListView;
import com.velbeto.insure.R;

public final class FragmentInsureSelectBinding implements ViewBinding {
  @NonNull
  private final LinearListView rootView;

  @NonNull
  public final LinearListView linearList;

  private FragmentInsureSelectBinding(@NonNull LinearListView rootView,
      @NonNull LinearListView linearList) {
    this.rootView = rootView;
    this.linearList = linearList;
  }

  @Override
  @NonNull
  public LinearListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsureSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_insure_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsureSelectBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearListView linearList = (LinearListView) rootView;

    return new FragmentInsureSelectBinding((LinearListView) rootView, linearList);
  }
}
