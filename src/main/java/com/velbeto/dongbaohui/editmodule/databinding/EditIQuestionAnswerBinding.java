/*
 * Binds the edit_i_question_answer layout, a ConstraintLayout root with three AppCompatTextViews
 * and two plain Views, all required. inflate creates the tree and calls bind; bind looks up the
 * five children in turn, stops at the first absent one and reports its resource name, then hands
 * the children and the root to the private constructor. Instances store only these view
 * references.
 */
package com.velbeto.dongbaohui.editmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.editmodule.R;

public final class EditIQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView acbQuestion;

  @NonNull
  public final AppCompatTextView actvQuestion;

  @NonNull
  public final AppCompatTextView atvMsgCount;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSpace;

  private EditIQuestionAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView acbQuestion, @NonNull AppCompatTextView actvQuestion,
      @NonNull AppCompatTextView atvMsgCount, @NonNull View viewLine, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.acbQuestion = acbQuestion;
    this.actvQuestion = actvQuestion;
    this.atvMsgCount = atvMsgCount;
    this.viewLine = viewLine;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditIQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params for the root even when not attaching; attaching is done here
   * with addView, so attachToParent true with a null parent throws NullPointerException.
   */
  @NonNull
  public static EditIQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_i_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditIQuestionAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id first, so a break leaves id naming the view that was missing; for
    // example, if view_line is absent, acb_question, actv_question and atv_msg_count succeed and
    // id ends as R.id.view_line.
    missingId: {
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

      id = R.id.atv_msg_count;
      AppCompatTextView atvMsgCount = rootView.findViewById(id);
      if (atvMsgCount == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a
      // ConstraintLayout, even after all five children were found.
      return new EditIQuestionAnswerBinding((ConstraintLayout) rootView, acbQuestion, actvQuestion,
          atvMsgCount, viewLine, viewSpace);
    }
    // Converts the id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
