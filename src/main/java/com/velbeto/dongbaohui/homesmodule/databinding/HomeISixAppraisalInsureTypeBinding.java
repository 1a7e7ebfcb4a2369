/*
 * Binds a ConstraintLayout layout with a ShapeableImageView and two AppCompatTextViews into typed
 * fields, also exposing the root under a second name. inflate creates the layout detached, adds it
 * to a parent when asked, then calls bind. bind resolves the children in the order atv_remark,
 * atv_title, siv_head and stops at the first absent one.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.homesmodule.R;

public final class HomeISixAppraisalInsureTypeBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView atvRemark;

  @NonNull
  public final AppCompatTextView atvTitle;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout clFollow;

  @NonNull
  public final ShapeableImageView sivHead;

  private HomeISixAppraisalInsureTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView atvRemark, @NonNull AppCompatTextView atvTitle,
      @NonNull ConstraintLayout clFollow, @NonNull ShapeableImageView sivHead) {
    this.rootView = rootView;
    this.atvRemark = atvRemark;
    this.atvTitle = atvTitle;
    this.clFollow = clFollow;
    this.sivHead = sivHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeISixAppraisalInsureTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeISixAppraisalInsureTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately below so that root
    // is the inflated layout itself.
    View root = inflater.inflate(R.layout.home_i_six_appraisal_insure_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeISixAppraisalInsureTypeBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup; after a break it identifies the missing child in the
    // exception message.
    int id;
    missingId: {
      id = R.id.atv_remark;
      AppCompatTextView atvRemark = rootView.findViewById(id);
      if (atvRemark == null) {
        break missingId;
      }

      id = R.id.atv_title;
      AppCompatTextView atvTitle = rootView.findViewById(id);
      if (atvTitle == null) {
        break missingId;
      }

      // Set between lookups without changing id, so a missing siv_head still reports siv_head and
      // not this root.
      ConstraintLayout clFollow = (ConstraintLayout) rootView;

      id = R.id.siv_head;
      ShapeableImageView sivHead = rootView.findViewById(id);
      if (sivHead == null) {
        break missingId;
      }

      return new HomeISixAppraisalInsureTypeBinding((ConstraintLayout) rootView, atvRemark, atvTitle,
          clFollow, sivHead);
    }
    // Example: with atv_remark present but atv_title absent, id is R.id.atv_title, and
    // getResourceName turns it into the readable name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
