/*
 * Binds the mine_f_clue_card_robed layout, a LinearLayoutCompat root, to typed fields. The fields
 * are a ClueInfoLayout, a ShapeableImageView head image and name, message, status and time texts.
 * inflate creates the layout and passes the root to bind, which can also take an existing view.
 * bind checks six ids in the order clueLayout, ivHead, tvMsg, tvName, tvStatus, tvTime. It throws
 * with the resource name of the first missing one, so a returned binding has all six views.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.minemodule.ui.view.ClueInfoLayout;

public final class MineFClueCardRobedBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ClueInfoLayout clueLayout;

  /**
   * Found by id ivHead. It is the only image view in this binding, and unlike the text fields it
   * is a ShapeableImageView.
   */
  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final AppCompatTextView tvMsg;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Parameter order follows the field order, and bind passes its locals in exactly this order. The
   * four AppCompatTextView parameters share a type, so swapping two of them would compile without
   * error.
   */
  private MineFClueCardRobedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ClueInfoLayout clueLayout, @NonNull ShapeableImageView ivHead,
      @NonNull AppCompatTextView tvMsg, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.clueLayout = clueLayout;
    this.ivHead = ivHead;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFClueCardRobedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFClueCardRobedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the root returned is this layout's, and bind then
    // searches inside it. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_f_clue_card_robed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFClueCardRobedBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.clueLayout;
      ClueInfoLayout clueLayout = (ClueInfoLayout) rootView.findViewById(id);
      if (clueLayout == null) {
        break missingId;
      }

      // Lookups continue only while every earlier one succeeded, so a missing clueLayout is
      // reported even if ivHead is absent too.
      id = R.id.ivHead;
      ShapeableImageView ivHead = (ShapeableImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      AppCompatTextView tvMsg = (AppCompatTextView) rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = (AppCompatTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = (AppCompatTextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = (AppCompatTextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat here. A root of another type ends in
      // ClassCastException after all six lookups passed.
      return new MineFClueCardRobedBinding((LinearLayoutCompat) rootView, clueLayout, ivHead, tvMsg,
          tvName, tvStatus, tvTime);
    }
    // id is the last one assigned before the break. For example, a layout with everything but
    // tvTime reports tvTime, the final id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
