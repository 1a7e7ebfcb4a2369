/*
 * Wraps the base_i_insure_recommend layout. inflate builds the view tree and hands it to bind,
 * which requires a single child, bottom_title, as an AppCompatImageView and stores it beside the
 * ConstraintLayout root.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseIInsureRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bottomTitle;

  private BaseIInsureRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bottomTitle) {
    this.rootView = rootView;
    this.bottomTitle = bottomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseIInsureRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseIInsureRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false applies its layout params without attaching the root. The
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.base_i_insure_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseIInsureRecommendBinding bind(@NonNull View rootView) {
    int id;
    // This is the only required view. If it is absent, the block is left and the exception names
    // bottom_title.
    missingId: {
      id = R.id.bottom_title;
      AppCompatImageView bottomTitle = rootView.findViewById(id);
      if (bottomTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the inflated root is not a ConstraintLayout.
      return new BaseIInsureRecommendBinding((ConstraintLayout) rootView, bottomTitle);
    }
    // Reached only through the break, because the block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
