/*
 * Wraps the root of the community_a_main layout, a ConstraintLayout with no child views exposed,
 * so bind checks only that the root is non-null and of the right type.
 */
package com.velbeto.dongbaohui.communitymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.communitymodule.R;

import java.util.Objects;

public final class CommunityAMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CommunityAMainBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityAMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityAMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_a_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityAMainBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" instead of failing later at the cast; a
    // non-ConstraintLayout root then throws ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new CommunityAMainBinding((ConstraintLayout) rootView);
  }
}
