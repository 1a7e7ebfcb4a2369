/*
 * Wraps the recommend_a layout, a ConstraintLayout root holding one FragmentContainerView, in an
 * object with a typed field for that container. Both inflate overloads end in bind, which looks
 * the container up by id. bind then either builds the holder or throws an exception naming the
 * missing id, so a caller never gets a half-filled binding.
 */
package com.velbeto.dongbaohui.recommendmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.recommendmodule.R;

public final class RecommendABinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fcvContaier;

  private RecommendABinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fcvContaier) {
    this.rootView = rootView;
    this.fcvContaier = fcvContaier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false still lets the parent supply layout params for
    // the root. Attaching happens separately below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.recommend_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendABinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fcv_contaier;
      FragmentContainerView fcvContaier = rootView.findViewById(id);
      if (fcvContaier == null) {
        break missingId;
      }

      // The cast expects the root view to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new RecommendABinding((ConstraintLayout) rootView, fcvContaier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
