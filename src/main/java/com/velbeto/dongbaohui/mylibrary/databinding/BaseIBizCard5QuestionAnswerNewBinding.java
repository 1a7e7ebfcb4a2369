/*
 * Holds typed references to the twelve id-bearing views of the
 * base_i_biz_card5_question_answer_new layout, whose root is a LinearLayoutCompat. Callers either
 * inflate the layout through an inflate overload, which hands the new root to bind, or pass a root
 * inflated elsewhere straight to bind. bind looks up each required id in a fixed order and builds
 * the instance only when all twelve are found. Otherwise it throws, naming the first missing id.
 * All fields are final and set once, so the binding never changes after bind returns.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseIBizCard5QuestionAnswerNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView acbQuestion;

  @NonNull
  public final AppCompatTextView actvQuestion;

  @NonNull
  public final AppCompatTextView atvContent;

  @NonNull
  public final AppCompatTextView atvDescribe;

  @NonNull
  public final AppCompatTextView atvMsgCount;

  @NonNull
  public final AppCompatTextView atvName;

  @NonNull
  public final ConstraintLayout clAnswer;

  @NonNull
  public final ConstraintLayout clQuestion;

  @NonNull
  public final ShapeableImageView sivHead;

  @NonNull
  public final ShapeableImageView sivMask;

  @NonNull
  public final ShapeableImageView sivOne;

  @NonNull
  public final View viewCenter;

  /**
   * Private so that bind is the only way to get an instance, which means every field was found
   * before construction.
   */
  private BaseIBizCard5QuestionAnswerNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView acbQuestion, @NonNull AppCompatTextView actvQuestion,
      @NonNull AppCompatTextView atvContent, @NonNull AppCompatTextView atvDescribe,
      @NonNull AppCompatTextView atvMsgCount, @NonNull AppCompatTextView atvName,
      @NonNull ConstraintLayout clAnswer, @NonNull ConstraintLayout clQuestion,
      @NonNull ShapeableImageView sivHead, @NonNull ShapeableImageView sivMask,
      @NonNull ShapeableImageView sivOne, @NonNull View viewCenter) {
    this.rootView = rootView;
    this.acbQuestion = acbQuestion;
    this.actvQuestion = actvQuestion;
    this.atvContent = atvContent;
    this.atvDescribe = atvDescribe;
    this.atvMsgCount = atvMsgCount;
    this.atvName = atvName;
    this.clAnswer = clAnswer;
    this.clQuestion = clQuestion;
    this.sivHead = sivHead;
    this.sivMask = sivMask;
    this.sivOne = sivOne;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no container layout
   * params and stays detached, so the caller must add it to a hierarchy.
   */
  @NonNull
  public static BaseIBizCard5QuestionAnswerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static BaseIBizCard5QuestionAnswerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, so bind
    // receives the right view. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.base_i_biz_card5_question_answer_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain all twelve ids somewhere in its subtree and must itself be a
   * LinearLayoutCompat, because the cast at construction throws ClassCastException otherwise.
   */
  @NonNull
  public static BaseIBizCard5QuestionAnswerNewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break, and
    // id then still holds the lookup that failed.
    missingId: {
      // Lookups run top to bottom, so if both acb_question and siv_head are missing, the error
      // names acb_question.
      id = R.id.acb_question;
      AppCompatTextView acbQuestion = rootView.findViewById(id);
      if (acbQuestion == null) {
        break missingId;
      }

      id = R.id.actv_question;
      AppCompatTextView actvQuestion = rootView.findViewById(id);
      if (actvQuestion == null) {
        break missingId;
      }

      id = R.id.atv_content;
      AppCompatTextView atvContent = rootView.findViewById(id);
      if (atvContent == null) {
        break missingId;
      }

      id = R.id.atv_describe;
      AppCompatTextView atvDescribe = rootView.findViewById(id);
      if (atvDescribe == null) {
        break missingId;
      }

      id = R.id.atv_msg_count;
      AppCompatTextView atvMsgCount = rootView.findViewById(id);
      if (atvMsgCount == null) {
        break missingId;
      }

      id = R.id.atv_name;
      AppCompatTextView atvName = rootView.findViewById(id);
      if (atvName == null) {
        break missingId;
      }

      id = R.id.cl_answer;
      ConstraintLayout clAnswer = rootView.findViewById(id);
      if (clAnswer == null) {
        break missingId;
      }

      id = R.id.cl_question;
      ConstraintLayout clQuestion = rootView.findViewById(id);
      if (clQuestion == null) {
        break missingId;
      }

      id = R.id.siv_head;
      ShapeableImageView sivHead = rootView.findViewById(id);
      if (sivHead == null) {
        break missingId;
      }

      id = R.id.siv_mask;
      ShapeableImageView sivMask = rootView.findViewById(id);
      if (sivMask == null) {
        break missingId;
      }

      id = R.id.siv_one;
      ShapeableImageView sivOne = rootView.findViewById(id);
      if (sivOne == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = rootView.findViewById(id);
      if (viewCenter == null) {
        break missingId;
      }

      return new BaseIBizCard5QuestionAnswerNewBinding((LinearLayoutCompat) rootView, acbQuestion,
          actvQuestion, atvContent, atvDescribe, atvMsgCount, atvName, clAnswer, clQuestion, sivHead,
          sivMask, sivOne, viewCenter);
    }
    // getResourceName expands the int id into its package:type/entry form, so a missing
    // view_center gives a message ending in id/view_center.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an absent
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
