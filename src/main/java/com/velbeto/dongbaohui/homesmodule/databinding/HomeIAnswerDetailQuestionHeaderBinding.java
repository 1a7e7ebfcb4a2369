/*
 * Builds a typed holder for the question header on the answer detail screen, from the
 * home_i_answer_detail_question_header layout. Callers either inflate the layout through one of
 * the inflate methods or hand an existing root view to bind. Each route ends in bind, which
 * resolves every child by ID before creating the object. After that, each public field is a direct
 * reference into one view tree. If any ID is absent, bind fails at once with the resource name of
 * the first ID it could not find, and no object is created.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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

public final class HomeIAnswerDetailQuestionHeaderBinding implements ViewBinding {
  /**
   * Same object as answerDetailHeaderLayout, because bind passes the root view for both; getRoot
   * hands it out as the view to attach or return.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by ID: bind casts the root itself into this field, so changes made through it
   * apply to the whole header.
   */
  @NonNull
  public final ConstraintLayout answerDetailHeaderLayout;

  @NonNull
  public final View bgCollect;

  @NonNull
  public final View bgGoAnswer;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LinearLayoutCompat llImgs;

  @NonNull
  public final View middleView;

  @NonNull
  public final NestedRecyclerView rvCommunity;

  @NonNull
  public final NestedRecyclerView rvProduct;

  /**
   * The three image fields are in alphabetical order (One, Three, Two), and the constructor
   * parameters follow that same order, so a new field must go into both lists at the matching
   * position.
   */
  @NonNull
  public final ShapeableImageView sivOne;

  @NonNull
  public final ShapeableImageView sivThree;

  @NonNull
  public final ShapeableImageView sivTwo;

  @NonNull
  public final AppCompatTextView tvAllAnswerCount;

  @NonNull
  public final AppCompatTextView tvAnswerTitle;

  @NonNull
  public final AppCompatTextView tvCollect;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final AppCompatTextView tvFollow;

  @NonNull
  public final AppCompatTextView tvGoAnswer;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvProductLabel;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvViewsCount;

  private HomeIAnswerDetailQuestionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout answerDetailHeaderLayout, @NonNull View bgCollect,
      @NonNull View bgGoAnswer, @NonNull FrameLayout flBottom,
      @NonNull ShapeableImageView ivAvatar, @NonNull LinearLayoutCompat llImgs,
      @NonNull View middleView, @NonNull NestedRecyclerView rvCommunity,
      @NonNull NestedRecyclerView rvProduct, @NonNull ShapeableImageView sivOne,
      @NonNull ShapeableImageView sivThree, @NonNull ShapeableImageView sivTwo,
      @NonNull AppCompatTextView tvAllAnswerCount, @NonNull AppCompatTextView tvAnswerTitle,
      @NonNull AppCompatTextView tvCollect, @NonNull ExpandableTextView tvContent,
      @NonNull AppCompatTextView tvFollow, @NonNull AppCompatTextView tvGoAnswer,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvProductLabel,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvViewsCount) {
    this.rootView = rootView;
    this.answerDetailHeaderLayout = answerDetailHeaderLayout;
    this.bgCollect = bgCollect;
    this.bgGoAnswer = bgGoAnswer;
    this.flBottom = flBottom;
    this.ivAvatar = ivAvatar;
    this.llImgs = llImgs;
    this.middleView = middleView;
    this.rvCommunity = rvCommunity;
    this.rvProduct = rvProduct;
    this.sivOne = sivOne;
    this.sivThree = sivThree;
    this.sivTwo = sivTwo;
    this.tvAllAnswerCount = tvAllAnswerCount;
    this.tvAnswerTitle = tvAnswerTitle;
    this.tvCollect = tvCollect;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvGoAnswer = tvGoAnswer;
    this.tvName = tvName;
    this.tvProductLabel = tvProductLabel;
    this.tvTime = tvTime;
    this.tvViewsCount = tvViewsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no parent to build layout params from, so the root's own
   * layout attributes are not applied until the caller adds it somewhere.
   */
  @NonNull
  public static HomeIAnswerDetailQuestionHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIAnswerDetailQuestionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root rather than the parent; bind
    // needs that root. Attaching, if wanted, happens separately just below.
    View root = inflater.inflate(R.layout.home_i_answer_detail_question_header, parent, false);
    // When attachToParent is true, parent must be non-null, since it is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order; the first null result leaves the labelled block by
   * break, and the code after the block reports the failure.
   */
  @NonNull
  public static HomeIAnswerDetailQuestionHeaderBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the ID whose lookup
    // failed.
    int id;
    missingId: {
      // Fails with ClassCastException before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout answerDetailHeaderLayout = (ConstraintLayout) rootView;

      id = R.id.bg_collect;
      // findViewById searches the root and all its descendants; a match of the wrong widget type
      // causes a ClassCastException at the cast, not the missing-ID message.
      View bgCollect = rootView.findViewById(id);
      if (bgCollect == null) {
        break missingId;
      }

      id = R.id.bg_go_answer;
      View bgGoAnswer = rootView.findViewById(id);
      if (bgGoAnswer == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = (FrameLayout) rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_imgs;
      LinearLayoutCompat llImgs = (LinearLayoutCompat) rootView.findViewById(id);
      if (llImgs == null) {
        break missingId;
      }

      id = R.id.middle_view;
      View middleView = rootView.findViewById(id);
      if (middleView == null) {
        break missingId;
      }

      id = R.id.rv_community;
      NestedRecyclerView rvCommunity = (NestedRecyclerView) rootView.findViewById(id);
      if (rvCommunity == null) {
        break missingId;
      }

      id = R.id.rv_product;
      NestedRecyclerView rvProduct = (NestedRecyclerView) rootView.findViewById(id);
      if (rvProduct == null) {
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

      id = R.id.tv_all_answer_count;
      AppCompatTextView tvAllAnswerCount = (AppCompatTextView) rootView.findViewById(id);
      if (tvAllAnswerCount == null) {
        break missingId;
      }

      id = R.id.tv_answer_title;
      AppCompatTextView tvAnswerTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvAnswerTitle == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      AppCompatTextView tvCollect = (AppCompatTextView) rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ExpandableTextView tvContent = (ExpandableTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      AppCompatTextView tvFollow = (AppCompatTextView) rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_go_answer;
      AppCompatTextView tvGoAnswer = (AppCompatTextView) rootView.findViewById(id);
      if (tvGoAnswer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_product_label;
      AppCompatTextView tvProductLabel = (AppCompatTextView) rootView.findViewById(id);
      if (tvProductLabel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = (AppCompatTextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_views_count;
      AppCompatTextView tvViewsCount = (AppCompatTextView) rootView.findViewById(id);
      if (tvViewsCount == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root is cast again here for the private
      // rootView field.
      return new HomeIAnswerDetailQuestionHeaderBinding((ConstraintLayout) rootView,
          answerDetailHeaderLayout, bgCollect, bgGoAnswer, flBottom, ivAvatar, llImgs, middleView,
          rvCommunity, rvProduct, sivOne, sivThree, sivTwo, tvAllAnswerCount, tvAnswerTitle,
          tvCollect, tvContent, tvFollow, tvGoAnswer, tvName, tvProductLabel, tvTime, tvViewsCount);
    }
    // Example: if bg_collect, bg_go_answer and fl_bottom are found but iv_avatar is not, id still
    // holds R.id.iv_avatar, and the message shows its full resource name, which includes package,
    // type and entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The local String can share the name missingId with the block label because Java keeps labels
    // and variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
