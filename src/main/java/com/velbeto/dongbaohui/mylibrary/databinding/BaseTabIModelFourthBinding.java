/*
 * Inflates or wraps the base_tab_i_model_fourth layout and exposes its ConstraintLayout root and
 * five child views, including an ExpandableTextView for the content. Both inflate overloads
 * delegate to bind. bind looks up each view by id in field order and returns a binding only once
 * all five are present; otherwise it throws an exception naming the first id not found.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseTabIModelFourthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field comes from the expandabletextviewlibrary package. The view with id atv_content must
   * be an ExpandableTextView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ExpandableTextView atvContent;

  @NonNull
  public final AppCompatTextView atvMsgCount;

  @NonNull
  public final AppCompatTextView atvTime;

  @NonNull
  public final AppCompatTextView atvTitle;

  @NonNull
  public final ShapeableImageView sivImage;

  private BaseTabIModelFourthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableTextView atvContent, @NonNull AppCompatTextView atvMsgCount,
      @NonNull AppCompatTextView atvTime, @NonNull AppCompatTextView atvTitle,
      @NonNull ShapeableImageView sivImage) {
    this.rootView = rootView;
    this.atvContent = atvContent;
    this.atvMsgCount = atvMsgCount;
    this.atvTime = atvTime;
    this.atvTitle = atvTitle;
    this.sivImage = sivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTabIModelFourthBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, so the result is neither attached nor given container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTabIModelFourthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout-param generation only. The explicit addView then attaches the
    // root, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.base_tab_i_model_fourth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTabIModelFourthBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The lookup order here sets which id is reported when several views are missing: the
      // earliest in this sequence wins.
      id = R.id.atv_content;
      ExpandableTextView atvContent = rootView.findViewById(id);
      if (atvContent == null) {
        break missingId;
      }

      id = R.id.atv_msg_count;
      AppCompatTextView atvMsgCount = rootView.findViewById(id);
      if (atvMsgCount == null) {
        break missingId;
      }

      id = R.id.atv_time;
      AppCompatTextView atvTime = rootView.findViewById(id);
      if (atvTime == null) {
        break missingId;
      }

      id = R.id.atv_title;
      AppCompatTextView atvTitle = rootView.findViewById(id);
      if (atvTitle == null) {
        break missingId;
      }

      id = R.id.siv_image;
      ShapeableImageView sivImage = rootView.findViewById(id);
      if (sivImage == null) {
        break missingId;
      }

      return new BaseTabIModelFourthBinding((ConstraintLayout) rootView, atvContent, atvMsgCount,
          atvTime, atvTitle, sivImage);
    }
    // Example: when atv_content, atv_msg_count and atv_time are found but atv_title is not, id
    // equals R.id.atv_title. The exception names it, and siv_image is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
