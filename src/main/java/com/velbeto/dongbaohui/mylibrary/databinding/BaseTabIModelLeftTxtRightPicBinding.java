/*
 * Holds typed references to the five child views of the base_tab_i_model_left_txt_right_pic layout
 * so callers skip repeated lookups. inflate builds the view tree and passes its root to bind. bind
 * finds each child by ID and constructs the binding only when all are present. The fields are
 * final, so a binding keeps pointing at the same views for its whole life, and a new tree needs a
 * new binding.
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

public final class BaseTabIModelLeftTxtRightPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private BaseTabIModelLeftTxtRightPicBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Passes a null parent, so the root is returned detached and without layout params from any
   * container.
   */
  @NonNull
  public static BaseTabIModelLeftTxtRightPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTabIModelLeftTxtRightPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps parent available for layout params; parent must be
    // non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.base_tab_i_model_left_txt_right_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTabIModelLeftTxtRightPicBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the first missing view's ID;
    // the labeled block routes every failure to one throw.
    missingId: {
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

      // The root must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException.
      return new BaseTabIModelLeftTxtRightPicBinding((ConstraintLayout) rootView, atvContent,
          atvMsgCount, atvTime, atvTitle, sivImage);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
