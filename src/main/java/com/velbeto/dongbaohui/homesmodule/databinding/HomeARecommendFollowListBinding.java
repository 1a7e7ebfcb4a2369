/*
 * Wraps the home_a_recommend_follow_list layout, whose LinearLayoutCompat root is the only view
 * exposed. Both inflate overloads lead to bind, which needs no id lookups: it checks the root for
 * null, casts it and stores it for getRoot.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;

import java.util.Objects;

/**
 * View binding for {@code R.layout.home_a_recommend_follow_list}.
 */
@SuppressWarnings("unused")
public final class HomeARecommendFollowListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private HomeARecommendFollowListBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeARecommendFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeARecommendFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params; attaching happens below, so that bind
    // gets the root and not the parent.
    View root = inflater.inflate(R.layout.home_a_recommend_follow_list, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeARecommendFollowListBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException whose message is "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // The cast requires the root to be a LinearLayoutCompat and throws a ClassCastException
    // otherwise.
    return new HomeARecommendFollowListBinding((LinearLayoutCompat) rootView);
  }
}
