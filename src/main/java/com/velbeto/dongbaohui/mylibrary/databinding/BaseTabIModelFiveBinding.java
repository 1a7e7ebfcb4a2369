/*
 * Inflates or wraps the base_tab_i_model_five layout and exposes its LinearLayoutCompat root and
 * twelve child views: text views, two ConstraintLayout containers, three shapeable images and one
 * plain View. Both inflate overloads create the tree and hand it to bind. bind resolves the twelve
 * views by id in a fixed order and builds the binding only if all of them are found. The first
 * missing view stops the lookup and raises an exception that names it.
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

public final class BaseTabIModelFiveBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout's root to be a LinearLayoutCompat.
   */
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

  /**
   * This field is typed as ConstraintLayout, so bind requires the view with id llc_question to be
   * one.
   */
  @NonNull
  public final ConstraintLayout llcQuestion;

  @NonNull
  public final ShapeableImageView sivHead;

  @NonNull
  public final ShapeableImageView sivMask;

  @NonNull
  public final ShapeableImageView sivOne;

  /**
   * Typed as plain View, so a view of any type carrying id view_center satisfies bind.
   */
  @NonNull
  public final View viewCenter;

  private BaseTabIModelFiveBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView acbQuestion, @NonNull AppCompatTextView actvQuestion,
      @NonNull AppCompatTextView atvContent, @NonNull AppCompatTextView atvDescribe,
      @NonNull AppCompatTextView atvMsgCount, @NonNull AppCompatTextView atvName,
      @NonNull ConstraintLayout clAnswer, @NonNull ConstraintLayout llcQuestion,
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
    this.llcQuestion = llcQuestion;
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

  @NonNull
  public static BaseTabIModelFiveBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload leaves the root detached and without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTabIModelFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while refusing to attach lets the inflater build layout params suited to
    // parent. Attaching happens through addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.base_tab_i_model_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTabIModelFiveBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in field order, and each later lookup runs only if every earlier view was
      // found. The id reported in a failure is therefore always the earliest missing one in this
      // order, not necessarily the only one.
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
      // A ConstraintLayout with id cl_answer is required. A view of another type with this id
      // makes the assignment throw ClassCastException instead of reaching the missing-view path.
      ConstraintLayout clAnswer = rootView.findViewById(id);
      if (clAnswer == null) {
        break missingId;
      }

      id = R.id.llc_question;
      ConstraintLayout llcQuestion = rootView.findViewById(id);
      if (llcQuestion == null) {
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

      // All twelve lookups succeeded. The constructor stores each reference as found, and the cast
      // repeats the root-type requirement.
      return new BaseTabIModelFiveBinding((LinearLayoutCompat) rootView, acbQuestion, actvQuestion,
          atvContent, atvDescribe, atvMsgCount, atvName, clAnswer, llcQuestion, sivHead, sivMask,
          sivOne, viewCenter);
    }
    // Example: if acb_question and actv_question are found but atv_content is absent, id holds
    // R.id.atv_content. The message names it, and the remaining nine lookups are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
