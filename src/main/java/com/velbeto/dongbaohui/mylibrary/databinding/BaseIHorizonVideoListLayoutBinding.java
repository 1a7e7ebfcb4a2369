/*
 * Binds the views of the base_i_horizon_video_list_layout resource to typed fields. The inflate
 * overloads build the view tree and pass it to bind, which looks up each required child by id and
 * either builds the holder or throws a NullPointerException naming the first id it could not find.
 * The root ConstraintLayout is held twice: in the private rootView_ that getRoot returns, and in
 * the public rootView field, and both refer to the same object.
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

public final class BaseIHorizonVideoListLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as the public rootView field below.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final NestedRecyclerView commRv;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleTv;

  private BaseIHorizonVideoListLayoutBinding(@NonNull ConstraintLayout rootView_,
      @NonNull NestedRecyclerView commRv, @NonNull TextView moreTv,
      @NonNull ConstraintLayout rootView, @NonNull TextView titleTv) {
    this.rootView_ = rootView_;
    this.commRv = commRv;
    this.moreTv = moreTv;
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BaseIHorizonVideoListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseIHorizonVideoListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params are applied to the root. Attaching happens
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.base_i_horizon_video_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseIHorizonVideoListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id on the view that was missing and the
    // message below can name it.
    missingId: {
      id = R.id.comm_rv;
      NestedRecyclerView commRv = rootView.findViewById(id);
      if (commRv == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = rootView.findViewById(id);
      if (moreTv == null) {
        break missingId;
      }

      // The root itself fills the rootView field. This cast throws ClassCastException if the
      // layout root is not a ConstraintLayout, and that only happens after commRv and moreTv are
      // found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new BaseIHorizonVideoListLayoutBinding((ConstraintLayout) rootView, commRv, moreTv,
          root, titleTv);
    }
    // getResourceName gives the package:id/name form, so a missing title_tv is reported as
    // ...:id/title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
