/*
 * Wraps the base_tab_insure_product layout, rooted in a ConstraintLayout, and exposes a
 * NestedRecyclerView and two text views. Inflating goes through bind, which requires all three ids
 * and otherwise throws, naming the first absent one.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;
import com.velbeto.dongbaohui.mylibrary.view.NestedRecyclerView;

public final class BaseTabInsureProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedRecyclerView commRv;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final TextView titleTv;

  private BaseTabInsureProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedRecyclerView commRv, @NonNull TextView moreTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.commRv = commRv;
    this.moreTv = moreTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTabInsureProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTabInsureProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done below, so bind sees the
    // inflated root.
    View root = inflater.inflate(R.layout.base_tab_insure_product, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTabInsureProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comm_rv;
      NestedRecyclerView commRv = (NestedRecyclerView) rootView.findViewById(id);
      if (commRv == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = (TextView) rootView.findViewById(id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root is the last check, made after all three children are
      // found.
      return new BaseTabInsureProductBinding((ConstraintLayout) rootView, commRv, moreTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
