/*
 * Wraps the base_tab_i_text_question_answer layout, rooted in a LinearLayoutCompat, and exposes
 * sixteen child references plus the root through final fields. The inflate overloads lead into
 * bind, which resolves fifteen of them by id in a fixed order. It takes the remaining one,
 * llcRoot, from the root view itself, so llcRoot and getRoot() return the same object. An absent
 * id stops binding with an exception naming that id.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseTabITextQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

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
  public final ConstraintLayout clPublishQuestion;

  /**
   * bind casts the llc_question view to ConstraintLayout, so the layout must declare it with that
   * class or a subclass.
   */
  @NonNull
  public final ConstraintLayout llcQuestion;

  /**
   * The same object as rootView, so changes made through either field affect the one root view.
   */
  @NonNull
  public final LinearLayoutCompat llcRoot;

  @NonNull
  public final ShapeableImageView sivHead;

  @NonNull
  public final ShapeableImageView sivMask;

  @NonNull
  public final ShapeableImageView sivOne;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewCenter;

  /**
   * Receives the root twice, as rootView and as llcRoot; bind passes the same view for both.
   */
  private BaseTabITextQuestionAnswerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView actvQuestion, @NonNull AppCompatTextView atvContent,
      @NonNull AppCompatTextView atvDescribe, @NonNull AppCompatTextView atvMsgCount,
      @NonNull AppCompatTextView atvName, @NonNull ConstraintLayout clAnswer,
      @NonNull ConstraintLayout clPublishQuestion, @NonNull ConstraintLayout llcQuestion,
      @NonNull LinearLayoutCompat llcRoot, @NonNull ShapeableImageView sivHead,
      @NonNull ShapeableImageView sivMask, @NonNull ShapeableImageView sivOne,
      @NonNull TextView tvContent, @NonNull TextView tvQuestion, @NonNull TextView tvTime,
      @NonNull View viewCenter) {
    this.rootView = rootView;
    this.actvQuestion = actvQuestion;
    this.atvContent = atvContent;
    this.atvDescribe = atvDescribe;
    this.atvMsgCount = atvMsgCount;
    this.atvName = atvName;
    this.clAnswer = clAnswer;
    this.clPublishQuestion = clPublishQuestion;
    this.llcQuestion = llcQuestion;
    this.llcRoot = llcRoot;
    this.sivHead = sivHead;
    this.sivMask = sivMask;
    this.sivOne = sivOne;
    this.tvContent = tvContent;
    this.tvQuestion = tvQuestion;
    this.tvTime = tvTime;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTabITextQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTabITextQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root; attaching happens below, so bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.base_tab_i_text_question_answer, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTabITextQuestionAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actv_question;
      AppCompatTextView actvQuestion = (AppCompatTextView) rootView.findViewById(id);
      if (actvQuestion == null) {
        break missingId;
      }

      id = R.id.atv_content;
      AppCompatTextView atvContent = (AppCompatTextView) rootView.findViewById(id);
      if (atvContent == null) {
        break missingId;
      }

      id = R.id.atv_describe;
      AppCompatTextView atvDescribe = (AppCompatTextView) rootView.findViewById(id);
      if (atvDescribe == null) {
        break missingId;
      }

      id = R.id.atv_msg_count;
      AppCompatTextView atvMsgCount = (AppCompatTextView) rootView.findViewById(id);
      if (atvMsgCount == null) {
        break missingId;
      }

      id = R.id.atv_name;
      AppCompatTextView atvName = (AppCompatTextView) rootView.findViewById(id);
      if (atvName == null) {
        break missingId;
      }

      id = R.id.cl_answer;
      ConstraintLayout clAnswer = (ConstraintLayout) rootView.findViewById(id);
      if (clAnswer == null) {
        break missingId;
      }

      id = R.id.cl_publish_question;
      ConstraintLayout clPublishQuestion = (ConstraintLayout) rootView.findViewById(id);
      if (clPublishQuestion == null) {
        break missingId;
      }

      id = R.id.llc_question;
      ConstraintLayout llcQuestion = (ConstraintLayout) rootView.findViewById(id);
      if (llcQuestion == null) {
        break missingId;
      }

      // The root view itself is the llc_root layout
      LinearLayoutCompat llcRoot = (LinearLayoutCompat) rootView;

      id = R.id.siv_head;
      ShapeableImageView sivHead = (ShapeableImageView) rootView.findViewById(id);
      if (sivHead == null) {
        break missingId;
      }

      id = R.id.siv_mask;
      ShapeableImageView sivMask = (ShapeableImageView) rootView.findViewById(id);
      if (sivMask == null) {
        break missingId;
      }

      id = R.id.siv_one;
      ShapeableImageView sivOne = (ShapeableImageView) rootView.findViewById(id);
      if (sivOne == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = (TextView) rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_center;
      // Uncast, so view_center may be any View class.
      View viewCenter = rootView.findViewById(id);
      if (viewCenter == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; the llcRoot cast above has already
      // guaranteed this succeeds.
      return new BaseTabITextQuestionAnswerBinding((LinearLayoutCompat) rootView, actvQuestion,
          atvContent, atvDescribe, atvMsgCount, atvName, clAnswer, clPublishQuestion, llcQuestion,
          llcRoot, sivHead, sivMask, sivOne, tvContent, tvQuestion, tvTime, viewCenter);
    }
    // Example: if actv_question through cl_answer are present but cl_publish_question is absent,
    // id equals R.id.cl_publish_question, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
