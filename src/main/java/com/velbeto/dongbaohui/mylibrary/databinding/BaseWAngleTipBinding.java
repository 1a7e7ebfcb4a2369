/*
 * Holds the views of the base_w_angle_tip layout, under a FrameLayout root. These are a BubbleView
 * shape from the shapeofview library and three text views. The inflate overloads produce the root
 * and pass it to bind. bind finds the four children and returns a binding, or throws with the name
 * of the missing ID.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

import io.github.florent37.shapeofview.shapes.BubbleView;

public final class BaseWAngleTipBinding implements ViewBinding {
  /**
   * FrameLayout because bind casts the root to it, so a layout with any other root type cannot be
   * bound.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BubbleView shapeView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvKnow;

  @NonNull
  public final AppCompatTextView tvTip;

  private BaseWAngleTipBinding(@NonNull FrameLayout rootView, @NonNull BubbleView shapeView,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvKnow,
      @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.shapeView = shapeView;
    this.tvCancel = tvCancel;
    this.tvKnow = tvKnow;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseWAngleTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseWAngleTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Attachment is done below
    // only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.base_w_angle_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseWAngleTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // Checks run in the order shapeView, tvCancel, tvKnow, tvTip. id tracks the current check, so
    // the error after the block names the view that failed.
    missingId: {
      id = R.id.shapeView;
      BubbleView shapeView = rootView.findViewById(id);
      if (shapeView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvKnow;
      AppCompatTextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tvTip;
      AppCompatTextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // All four lookups succeeded to get here, so the @NonNull fields hold real views.
      return new BaseWAngleTipBinding((FrameLayout) rootView, shapeView, tvCancel, tvKnow, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
