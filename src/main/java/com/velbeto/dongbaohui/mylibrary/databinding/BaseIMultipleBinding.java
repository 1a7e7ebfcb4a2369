/*
 * Binds base_i_multiple to typed fields. inflate produces the tree and calls bind, which resolves
 * ivCheck, tvText and viewLine in that order under a ConstraintLayout root. The first id that is
 * not found stops the lookups and is reported in a NullPointerException. Callers therefore get
 * either a binding with every field non-null or no binding at all.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseIMultipleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatTextView tvText;

  /**
   * Typed as a plain View, so any view class carrying the viewLine id satisfies bind.
   */
  @NonNull
  public final View viewLine;

  private BaseIMultipleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCheck, @NonNull AppCompatTextView tvText,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvText = tvText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseIMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseIMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching goes through addView, so attachToParent
    // true with a null parent throws.
    View root = inflater.inflate(R.layout.base_i_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseIMultipleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup. For example, if tvText is missing, id still holds R.id.tvText
    // when the block exits, and the message names tvText.
    missingId: {
      id = R.id.ivCheck;
      AppCompatImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvText;
      AppCompatTextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new BaseIMultipleBinding((ConstraintLayout) rootView, ivCheck, tvText, viewLine);
    }
    // Reached only through a break, never after the return inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
