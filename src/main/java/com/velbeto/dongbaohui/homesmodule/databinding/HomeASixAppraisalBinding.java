/*
 * Wraps the home_a_six_appraisal layout and exposes only its LinearLayoutCompat root. inflate
 * builds the tree and calls bind, which does no id lookups: it rejects a null root, casts it and
 * keeps it for getRoot.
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
 * View binding for {@code R.layout.home_a_six_appraisal}.
 */
@SuppressWarnings("unused")
public final class HomeASixAppraisalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private HomeASixAppraisalBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeASixAppraisalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeASixAppraisalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root its layout params while still
    // returning the root itself for bind.
    View root = inflater.inflate(R.layout.home_a_six_appraisal, parent, false);
    // addView is called on parent directly, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeASixAppraisalBinding bind(@NonNull View rootView) {
    // The only check bind makes: a null root throws a NullPointerException with the message
    // "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other type than LinearLayoutCompat throws a ClassCastException here.
    return new HomeASixAppraisalBinding((LinearLayoutCompat) rootView);
  }
}
