/*
 * Binding for item_send_pop_layout, which exposes only its root LinearLayout. No child lookups
 * happen, so bind has no missing-view failure path.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

import java.util.Objects;

public final class ItemSendPopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSendPopLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_send_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendPopLayoutBinding bind(@NonNull View rootView) {
    // The only check is that rootView is non-null. A null argument throws a NullPointerException
    // with the message "rootView" before the cast runs.
    Objects.requireNonNull(rootView, "rootView");

    // A non-LinearLayout root fails here with ClassCastException.
    return new ItemSendPopLayoutBinding((LinearLayout) rootView);
  }
}
