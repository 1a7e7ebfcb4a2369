/*
 * Binds the home_i_follow_video layout. Three text views, a ShapeConstraintLayout container and
 * three ShapeableImageViews are found by ID, and the ConstraintLayout root is exposed both through
 * getRoot and as videoLayout. bind checks the children in declaration order and throws
 * NullPointerException with the resource name of the first absent one. Only when all seven are
 * present does it build the instance.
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
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeConstraintLayout;

public final class HomeIFollowVideoBinding implements ViewBinding {
  /**
   * This is the same object as videoLayout, kept private and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView atvNickname;

  @NonNull
  public final AppCompatTextView atvRemark;

  @NonNull
  public final AppCompatTextView atvTime;

  /**
   * It is a ShapeConstraintLayout, so it is found by ID as that exact class rather than as a plain
   * ConstraintLayout.
   */
  @NonNull
  public final ShapeConstraintLayout llcImg;

  @NonNull
  public final ShapeableImageView sivBg120;

  @NonNull
  public final ShapeableImageView sivBg51;

  @NonNull
  public final ShapeableImageView sivHead;

  /**
   * This field is not filled by an ID lookup: bind assigns the root itself, so it always equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout videoLayout;

  private HomeIFollowVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView atvNickname, @NonNull AppCompatTextView atvRemark,
      @NonNull AppCompatTextView atvTime, @NonNull ShapeConstraintLayout llcImg,
      @NonNull ShapeableImageView sivBg120, @NonNull ShapeableImageView sivBg51,
      @NonNull ShapeableImageView sivHead, @NonNull ConstraintLayout videoLayout) {
    this.rootView = rootView;
    this.atvNickname = atvNickname;
    this.atvRemark = atvRemark;
    this.atvTime = atvTime;
    this.llcImg = llcImg;
    this.sivBg120 = sivBg120;
    this.sivBg51 = sivBg51;
    this.sivHead = sivHead;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIFollowVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIFollowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params. The later addView needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_i_follow_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIFollowVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.atv_nickname;
      AppCompatTextView atvNickname = rootView.findViewById(id);
      if (atvNickname == null) {
        break missingId;
      }

      id = R.id.atv_remark;
      AppCompatTextView atvRemark = rootView.findViewById(id);
      if (atvRemark == null) {
        break missingId;
      }

      id = R.id.atv_time;
      AppCompatTextView atvTime = rootView.findViewById(id);
      if (atvTime == null) {
        break missingId;
      }

      id = R.id.llc_img;
      // A view with this ID but of another class throws ClassCastException at this assignment
      // instead of being treated as missing.
      ShapeConstraintLayout llcImg = rootView.findViewById(id);
      if (llcImg == null) {
        break missingId;
      }

      id = R.id.siv_bg_120;
      ShapeableImageView sivBg120 = rootView.findViewById(id);
      if (sivBg120 == null) {
        break missingId;
      }

      id = R.id.siv_bg_51;
      ShapeableImageView sivBg51 = rootView.findViewById(id);
      if (sivBg51 == null) {
        break missingId;
      }

      id = R.id.siv_head;
      ShapeableImageView sivHead = rootView.findViewById(id);
      if (sivHead == null) {
        break missingId;
      }

      // The root is cast only after all six lookups, so a missing child is reported before a wrong
      // root type would be.
      ConstraintLayout videoLayout = (ConstraintLayout) rootView;

      return new HomeIFollowVideoBinding((ConstraintLayout) rootView, atvNickname, atvRemark,
          atvTime, llcImg, sivBg120, sivBg51, sivHead, videoLayout);
    }
    // For example, if the three text views and llc_img are found but siv_bg_120 is not, id still
    // holds siv_bg_120's ID and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
