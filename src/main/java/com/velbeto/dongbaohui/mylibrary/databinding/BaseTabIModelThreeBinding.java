/*
 * Binds layout base_tab_i_model_three to eleven typed fields under the androidx ViewBinding
 * contract. inflate builds the tree and hands it to bind. bind finds ten views by id in a fixed
 * order, reuses the root as llcRoot, and builds the binding only after every lookup succeeds. A
 * missing view ends in a NullPointerException naming the first absent id.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseTabIModelThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView acivVideo;

  @NonNull
  public final ExpandableTextView atvContent;

  @NonNull
  public final AppCompatTextView atvMsgCount;

  @NonNull
  public final AppCompatTextView atvTime;

  @NonNull
  public final AppCompatTextView atvTitle;

  @NonNull
  public final AppCompatTextView atvVideoTime;

  @NonNull
  public final LinearLayoutCompat llcImgs;

  /**
   * Same object as rootView; bind fills it from the root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout llcRoot;

  @NonNull
  public final ShapeableImageView sivOne;

  @NonNull
  public final ShapeableImageView sivThree;

  @NonNull
  public final ShapeableImageView sivTwo;

  private BaseTabIModelThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView acivVideo, @NonNull ExpandableTextView atvContent,
      @NonNull AppCompatTextView atvMsgCount, @NonNull AppCompatTextView atvTime,
      @NonNull AppCompatTextView atvTitle, @NonNull AppCompatTextView atvVideoTime,
      @NonNull LinearLayoutCompat llcImgs, @NonNull ConstraintLayout llcRoot,
      @NonNull ShapeableImageView sivOne, @NonNull ShapeableImageView sivThree,
      @NonNull ShapeableImageView sivTwo) {
    this.rootView = rootView;
    this.acivVideo = acivVideo;
    this.atvContent = atvContent;
    this.atvMsgCount = atvMsgCount;
    this.atvTime = atvTime;
    this.atvTitle = atvTitle;
    this.atvVideoTime = atvVideoTime;
    this.llcImgs = llcImgs;
    this.llcRoot = llcRoot;
    this.sivOne = sivOne;
    this.sivThree = sivThree;
    this.sivTwo = sivTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTabIModelThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTabIModelThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; attachment is done below so that the layout's own
    // root reaches bind.
    View root = inflater.inflate(R.layout.base_tab_i_model_three, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order written, and only the first missing one is reported.
   */
  @NonNull
  public static BaseTabIModelThreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.aciv_video;
      AppCompatImageView acivVideo = rootView.findViewById(id);
      if (acivVideo == null) {
        break missingId;
      }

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

      id = R.id.atv_video_time;
      AppCompatTextView atvVideoTime = rootView.findViewById(id);
      if (atvVideoTime == null) {
        break missingId;
      }

      id = R.id.llc_imgs;
      LinearLayoutCompat llcImgs = rootView.findViewById(id);
      if (llcImgs == null) {
        break missingId;
      }

      // The root is cast directly instead of being found by id, so this step cannot break out of
      // the block; it fails only when the root is not a ConstraintLayout, and it runs before
      // sivOne is searched.
      ConstraintLayout llcRoot = (ConstraintLayout) rootView;

      // id changes again here, so a failure from this point on reports a siv id, not llc_imgs.
      id = R.id.siv_one;
      ShapeableImageView sivOne = rootView.findViewById(id);
      if (sivOne == null) {
        break missingId;
      }

      id = R.id.siv_three;
      ShapeableImageView sivThree = rootView.findViewById(id);
      if (sivThree == null) {
        break missingId;
      }

      id = R.id.siv_two;
      ShapeableImageView sivTwo = rootView.findViewById(id);
      if (sivTwo == null) {
        break missingId;
      }

      // rootView and llcRoot are passed as the same reference.
      return new BaseTabIModelThreeBinding((ConstraintLayout) rootView, acivVideo, atvContent,
          atvMsgCount, atvTime, atvTitle, atvVideoTime, llcImgs, llcRoot, sivOne, sivThree, sivTwo);
    }
    // If siv_two is absent, for example, id still holds R.id.siv_two and the name ends in
    // id/siv_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
