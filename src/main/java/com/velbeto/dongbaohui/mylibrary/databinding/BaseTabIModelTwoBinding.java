/*
 * Wraps the base_tab_i_model_two layout, whose root is a ConstraintLayout, and gives callers
 * typed, non-null references to twenty of its child views plus the root. Callers either use an
 * inflate overload or pass an already inflated view to bind. Both routes end in bind, which looks
 * up each child by id in a fixed order and is the only caller of the private constructor. A
 * binding holds nothing beyond these final references, so each instance stays tied to the one view
 * tree it was built from.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class BaseTabIModelTwoBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as ConstraintLayout because bind casts the supplied root to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView acivVideo;

  @NonNull
  public final ShapeView atvComment;

  @NonNull
  public final ExpandableTextView atvContent;

  @NonNull
  public final AppCompatTextView atvDescribe;

  @NonNull
  public final AppCompatTextView atvFollow;

  @NonNull
  public final ShapeView atvLike;

  @NonNull
  public final AppCompatTextView atvName;

  @NonNull
  public final ShapeView atvShare;

  @NonNull
  public final AppCompatTextView atvTime;

  @NonNull
  public final AppCompatTextView atvTitle;

  @NonNull
  public final AppCompatTextView atvType;

  @NonNull
  public final AppCompatTextView atvVideoTime;

  @NonNull
  public final AppCompatTextView atvYear;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llcImgs;

  @NonNull
  public final ShapeableImageView sivHead;

  @NonNull
  public final ShapeableImageView sivOne;

  @NonNull
  public final ShapeableImageView sivThree;

  @NonNull
  public final ShapeableImageView sivTwo;

  @NonNull
  public final TextView topicSv;

  /**
   * Private, so a binding cannot be built while a required view is missing. The argument order
   * must match the call in bind, since many parameters share a type and a swap would still compile
   * but wire fields to the wrong views.
   */
  private BaseTabIModelTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView acivVideo, @NonNull ShapeView atvComment,
      @NonNull ExpandableTextView atvContent, @NonNull AppCompatTextView atvDescribe,
      @NonNull AppCompatTextView atvFollow, @NonNull ShapeView atvLike,
      @NonNull AppCompatTextView atvName, @NonNull ShapeView atvShare,
      @NonNull AppCompatTextView atvTime, @NonNull AppCompatTextView atvTitle,
      @NonNull AppCompatTextView atvType, @NonNull AppCompatTextView atvVideoTime,
      @NonNull AppCompatTextView atvYear, @NonNull View line,
      @NonNull LinearLayoutCompat llcImgs, @NonNull ShapeableImageView sivHead,
      @NonNull ShapeableImageView sivOne, @NonNull ShapeableImageView sivThree,
      @NonNull ShapeableImageView sivTwo, @NonNull TextView topicSv) {
    this.rootView = rootView;
    this.acivVideo = acivVideo;
    this.atvComment = atvComment;
    this.atvContent = atvContent;
    this.atvDescribe = atvDescribe;
    this.atvFollow = atvFollow;
    this.atvLike = atvLike;
    this.atvName = atvName;
    this.atvShare = atvShare;
    this.atvTime = atvTime;
    this.atvTitle = atvTitle;
    this.atvType = atvType;
    this.atvVideoTime = atvVideoTime;
    this.atvYear = atvYear;
    this.line = line;
    this.llcImgs = llcImgs;
    this.sivHead = sivHead;
    this.sivOne = sivOne;
    this.sivThree = sivThree;
    this.sivTwo = sivTwo;
    this.topicSv = topicSv;
  }

  /**
   * Returns the same root object on each call; when attaching was requested, this is the view
   * inflate added to the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes produce no layout parameters until it
   * is added to some container later.
   */
  @NonNull
  public static BaseTabIModelTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTabIModelTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become layout parameters suited to
    // that parent. Attaching stays false here and is done by hand below, so bind always receives
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.base_tab_i_model_two, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and a NullPointerException is thrown before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required ids, whether it came from inflate or was
   * inflated elsewhere; findViewById searches the root and its descendants.
   */
  @NonNull
  public static BaseTabIModelTwoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // absent.
    int id;
    // Any null lookup breaks out to the error path below, and only a full pass reaches the return
    // inside the block.
    missingId: {
      id = R.id.aciv_video;
      // Each cast assumes the layout declares this class for the id; a different view class gives
      // a ClassCastException rather than the missing-view error.
      AppCompatImageView acivVideo = (AppCompatImageView) rootView.findViewById(id);
      if (acivVideo == null) {
        break missingId;
      }

      id = R.id.atv_comment;
      ShapeView atvComment = (ShapeView) rootView.findViewById(id);
      if (atvComment == null) {
        break missingId;
      }

      id = R.id.atv_content;
      ExpandableTextView atvContent = (ExpandableTextView) rootView.findViewById(id);
      if (atvContent == null) {
        break missingId;
      }

      id = R.id.atv_describe;
      AppCompatTextView atvDescribe = (AppCompatTextView) rootView.findViewById(id);
      if (atvDescribe == null) {
        break missingId;
      }

      id = R.id.atv_follow;
      AppCompatTextView atvFollow = (AppCompatTextView) rootView.findViewById(id);
      if (atvFollow == null) {
        break missingId;
      }

      id = R.id.atv_like;
      ShapeView atvLike = (ShapeView) rootView.findViewById(id);
      if (atvLike == null) {
        break missingId;
      }

      id = R.id.atv_name;
      AppCompatTextView atvName = (AppCompatTextView) rootView.findViewById(id);
      if (atvName == null) {
        break missingId;
      }

      id = R.id.atv_share;
      ShapeView atvShare = (ShapeView) rootView.findViewById(id);
      if (atvShare == null) {
        break missingId;
      }

      id = R.id.atv_time;
      AppCompatTextView atvTime = (AppCompatTextView) rootView.findViewById(id);
      if (atvTime == null) {
        break missingId;
      }

      id = R.id.atv_title;
      AppCompatTextView atvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (atvTitle == null) {
        break missingId;
      }

      id = R.id.atv_type;
      AppCompatTextView atvType = (AppCompatTextView) rootView.findViewById(id);
      if (atvType == null) {
        break missingId;
      }

      id = R.id.atv_video_time;
      AppCompatTextView atvVideoTime = (AppCompatTextView) rootView.findViewById(id);
      if (atvVideoTime == null) {
        break missingId;
      }

      id = R.id.atv_year;
      AppCompatTextView atvYear = (AppCompatTextView) rootView.findViewById(id);
      if (atvYear == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast, so any View class is accepted for this id.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llc_imgs;
      LinearLayoutCompat llcImgs = (LinearLayoutCompat) rootView.findViewById(id);
      if (llcImgs == null) {
        break missingId;
      }

      id = R.id.siv_head;
      ShapeableImageView sivHead = (ShapeableImageView) rootView.findViewById(id);
      if (sivHead == null) {
        break missingId;
      }

      id = R.id.siv_one;
      ShapeableImageView sivOne = (ShapeableImageView) rootView.findViewById(id);
      if (sivOne == null) {
        break missingId;
      }

      id = R.id.siv_three;
      ShapeableImageView sivThree = (ShapeableImageView) rootView.findViewById(id);
      if (sivThree == null) {
        break missingId;
      }

      id = R.id.siv_two;
      ShapeableImageView sivTwo = (ShapeableImageView) rootView.findViewById(id);
      if (sivTwo == null) {
        break missingId;
      }

      id = R.id.topic_sv;
      TextView topicSv = (TextView) rootView.findViewById(id);
      if (topicSv == null) {
        break missingId;
      }

      // The root cast runs only after all twenty lookups succeed, so a root of another class fails
      // with ClassCastException even when every child exists.
      return new BaseTabIModelTwoBinding((ConstraintLayout) rootView, acivVideo, atvComment,
          atvContent, atvDescribe, atvFollow, atvLike, atvName, atvShare, atvTime, atvTitle,
          atvType, atvVideoTime, atvYear, line, llcImgs, sivHead, sivOne, sivThree, sivTwo,
          topicSv);
    }
    // Example: if the first five views exist but atv_like is absent, id still holds R.id.atv_like,
    // and the message ends with its resource name in package:type/entry form, ending in
    // id/atv_like.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
