/*
 * Gives typed access to the seven child views of the base_tab_i_model_text1_pic3 layout: an
 * ExpandableTextView, three text views and three image views under a ConstraintLayout root.
 * inflate creates the tree and passes the root to bind, which finds each view by ID and builds the
 * binding only when all are present.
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

public final class BaseTabIModelText1Pic3Binding implements ViewBinding {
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

  /**
   * bind checks the picture views in the order one, three, two; with several missing, the error
   * names whichever comes first in that order.
   */
  @NonNull
  public final ShapeableImageView picOneIv;

  @NonNull
  public final ShapeableImageView picThreeIv;

  @NonNull
  public final ShapeableImageView picTwoIv;

  private BaseTabIModelText1Pic3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableTextView atvContent, @NonNull AppCompatTextView atvMsgCount,
      @NonNull AppCompatTextView atvTime, @NonNull AppCompatTextView atvTitle,
      @NonNull ShapeableImageView picOneIv, @NonNull ShapeableImageView picThreeIv,
      @NonNull ShapeableImageView picTwoIv) {
    this.rootView = rootView;
    this.atvContent = atvContent;
    this.atvMsgCount = atvMsgCount;
    this.atvTime = atvTime;
    this.atvTitle = atvTitle;
    this.picOneIv = picOneIv;
    this.picThreeIv = picThreeIv;
    this.picTwoIv = picTwoIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static BaseTabIModelText1Pic3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTabIModelText1Pic3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflation and only on request; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.base_tab_i_model_text1_pic3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTabIModelText1Pic3Binding bind(@NonNull View rootView) {
    // On a failed lookup the break leaves id at the missing view's ID, and the shared code after
    // the block turns it into the exception; for example a missing atv_time is reported after
    // atv_content and atv_msg_count pass.
    int id;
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

      id = R.id.pic_one_iv;
      ShapeableImageView picOneIv = rootView.findViewById(id);
      if (picOneIv == null) {
        break missingId;
      }

      id = R.id.pic_three_iv;
      ShapeableImageView picThreeIv = rootView.findViewById(id);
      if (picThreeIv == null) {
        break missingId;
      }

      id = R.id.pic_two_iv;
      ShapeableImageView picTwoIv = rootView.findViewById(id);
      if (picTwoIv == null) {
        break missingId;
      }

      // Only reached with all seven views found; the root must be a ConstraintLayout or this cast
      // throws.
      return new BaseTabIModelText1Pic3Binding((ConstraintLayout) rootView, atvContent, atvMsgCount,
          atvTime, atvTitle, picOneIv, picThreeIv, picTwoIv);
    }
    // getResourceName gives the readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
