/*
 * Binds the answer detail header layout to typed references for its sixteen child views plus its
 * ConstraintLayout root. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, then hand the root to bind. bind finds each child by id and
 * builds the holder only when every lookup succeeds. If any child is missing it throws at once
 * naming that id, so a caller never gets a partly filled binding. Every field is final and set
 * once by the private constructor.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.NestedRecyclerView;

public final class HomeAnswerDetailHeaderBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is the very view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LinearLayoutCompat llBtn;

  @NonNull
  public final LinearLayoutCompat llImgs;

  @NonNull
  public final NestedRecyclerView rvCommunity;

  @NonNull
  public final NestedRecyclerView rvProduct;

  @NonNull
  public final ShapeableImageView sivOne;

  @NonNull
  public final ShapeableImageView sivThree;

  @NonNull
  public final ShapeableImageView sivTwo;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final AppCompatTextView tvFollow;

  @NonNull
  public final AppCompatTextView tvLastAnswer;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvProductLabel;

  @NonNull
  public final AppCompatTextView tvRecommendAnswer;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes each view only after checking it is
   * non-null.
   */
  private HomeAnswerDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull LinearLayoutCompat llBtn,
      @NonNull LinearLayoutCompat llImgs, @NonNull NestedRecyclerView rvCommunity,
      @NonNull NestedRecyclerView rvProduct, @NonNull ShapeableImageView sivOne,
      @NonNull ShapeableImageView sivThree, @NonNull ShapeableImageView sivTwo,
      @NonNull ExpandableTextView tvContent, @NonNull AppCompatTextView tvFollow,
      @NonNull AppCompatTextView tvLastAnswer, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvProductLabel, @NonNull AppCompatTextView tvRecommendAnswer,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llBtn = llBtn;
    this.llImgs = llImgs;
    this.rvCommunity = rvCommunity;
    this.rvProduct = rvProduct;
    this.sivOne = sivOne;
    this.sivThree = sivThree;
    this.sivTwo = sivTwo;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvLastAnswer = tvLastAnswer;
    this.tvName = tvName;
    this.tvProductLabel = tvProductLabel;
    this.tvRecommendAnswer = tvRecommendAnswer;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so nothing is attached and the caller must place the returned root in a
   * hierarchy itself.
   */
  @NonNull
  public static HomeAnswerDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAnswerDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, because inflating with
    // attach true would return the parent instead of the layout's own root, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.home_answer_detail_header, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first missing id. For example, if both tv_content
   * and tv_title are absent, the message names only tv_content. The root itself is not looked up
   * but cast at the end.
   */
  @NonNull
  public static HomeAnswerDetailHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // still holding the failed lookup's id.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayoutCompat llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_imgs;
      LinearLayoutCompat llImgs = rootView.findViewById(id);
      if (llImgs == null) {
        break missingId;
      }

      id = R.id.rv_community;
      NestedRecyclerView rvCommunity = rootView.findViewById(id);
      if (rvCommunity == null) {
        break missingId;
      }

      id = R.id.rv_product;
      NestedRecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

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

      id = R.id.tv_content;
      ExpandableTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      AppCompatTextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      // This id and tvRecommendAnswer are written in camelCase, unlike the other ids here, so the
      // layout must declare them with exactly those names.
      id = R.id.tvLastAnswer;
      AppCompatTextView tvLastAnswer = rootView.findViewById(id);
      if (tvLastAnswer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_product_label;
      AppCompatTextView tvProductLabel = rootView.findViewById(id);
      if (tvProductLabel == null) {
        break missingId;
      }

      id = R.id.tvRecommendAnswer;
      AppCompatTextView tvRecommendAnswer = rootView.findViewById(id);
      if (tvRecommendAnswer == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root of another type throws
      // ClassCastException here rather than the missing-view exception.
      return new HomeAnswerDetailHeaderBinding((ConstraintLayout) rootView, ivAvatar, llBtn, llImgs,
          rvCommunity, rvProduct, sivOne, sivThree, sivTwo, tvContent, tvFollow, tvLastAnswer,
          tvName, tvProductLabel, tvRecommendAnswer, tvTime, tvTitle);
    }
    // getResourceName returns the full package:id/name form, which makes the message identify the
    // exact resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
