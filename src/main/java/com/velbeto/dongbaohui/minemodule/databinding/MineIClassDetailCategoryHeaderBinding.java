/*
 * Exposes the mine_i_class_detail_category_header layout as typed fields, with a ConstraintLayout
 * as the root. inflate creates the tree and hands it to bind. bind requires the iv_state and
 * title_tv children, checking them in that order. On success the root is stored twice, as
 * rootView_ for getRoot() and as the public rootView. A missing child raises a
 * NullPointerException that carries the resource name.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;

public final class MineIClassDetailCategoryHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * The result of findViewById is assigned straight to this type, so a view with id iv_state of an
   * unrelated class raises ClassCastException inside bind.
   */
  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleTv;

  private MineIClassDetailCategoryHeaderBinding(@NonNull final ConstraintLayout rootView_,
      @NonNull final AppCompatImageView ivState, @NonNull final ConstraintLayout rootView,
      @NonNull final TextView titleTv) {
    this.rootView_ = rootView_;
    this.ivState = ivState;
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static MineIClassDetailCategoryHeaderBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters derived from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineIClassDetailCategoryHeaderBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Attach is always false so that the attachToParent flag decides it below. With the flag set,
    // the parent must be non-null or addView throws.
    final View root = inflater.inflate(R.layout.mine_i_class_detail_category_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIClassDetailCategoryHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_state;
      AppCompatImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      // Cast after the iv_state check, so a missing iv_state is reported ahead of a root-type
      // mismatch.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new MineIClassDetailCategoryHeaderBinding((ConstraintLayout) rootView, ivState, rootView_,
          titleTv);
    }
    // id holds whichever lookup failed last. For example, if iv_state is found but title_tv is
    // not, the message names title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
