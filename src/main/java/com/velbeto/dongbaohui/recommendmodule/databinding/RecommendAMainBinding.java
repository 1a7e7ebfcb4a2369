/*
 * Wraps the recommend_a_main layout, a ConstraintLayout root with one FragmentContainerView, in a
 * typed object. The inflate overloads inflate the layout, optionally add it to a parent, and then
 * hand the root to bind. bind checks that the container exists before it creates the holder, so
 * the public field is never null once construction succeeds.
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

public final class RecommendAMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fcvContaier;

  private RecommendAMainBinding(@NonNull ConstraintLayout rootView,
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
  public static RecommendAMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendAMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so it can supply layout params, since attach is false. The explicit
    // addView below runs only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.recommend_a_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendAMainBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fcv_contaier;
      // findViewById searches the root and its descendants, and its generic result is cast to
      // FragmentContainerView. A view with this id but another type throws ClassCastException
      // instead of counting as missing.
      FragmentContainerView fcvContaier = rootView.findViewById(id);
      if (fcvContaier == null) {
        break missingId;
      }

      return new RecommendAMainBinding((ConstraintLayout) rootView, fcvContaier);
    }
    // getResourceName returns the id in package:type/entry form, which becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
