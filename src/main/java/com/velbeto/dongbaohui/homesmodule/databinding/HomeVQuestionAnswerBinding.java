/*
 * Binds the home_v_question_answer layout: a ConstraintLayout root with four text views and a
 * NestedRecyclerView. inflate builds the tree and passes its root to bind. bind finds the five
 * children by id in a fixed order and throws a NullPointerException naming the first absent id.
 * The root is cast and the instance created only after all five are found.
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

import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.NestedRecyclerView;

public final class HomeVQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView atvAnswer;

  @NonNull
  public final AppCompatTextView atvMore;

  @NonNull
  public final AppCompatTextView atvQa;

  @NonNull
  public final AppCompatTextView atvQuetion;

  /**
   * Typed as NestedRecyclerView, so the view with this id must be that class or a subclass.
   */
  @NonNull
  public final NestedRecyclerView rvQuestionAnswer;

  private HomeVQuestionAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView atvAnswer, @NonNull AppCompatTextView atvMore,
      @NonNull AppCompatTextView atvQa, @NonNull AppCompatTextView atvQuetion,
      @NonNull NestedRecyclerView rvQuestionAnswer) {
    this.rootView = rootView;
    this.atvAnswer = atvAnswer;
    this.atvMore = atvMore;
    this.atvQa = atvQa;
    this.atvQuetion = atvQuetion;
    this.rvQuestionAnswer = rvQuestionAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the ConstraintLayout root itself, which bind
    // needs. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.home_v_question_answer, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVQuestionAnswerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.atv_answer;
      AppCompatTextView atvAnswer = (AppCompatTextView) rootView.findViewById(id);
      if (atvAnswer == null) {
        break missingId;
      }

      id = R.id.atv_more;
      AppCompatTextView atvMore = (AppCompatTextView) rootView.findViewById(id);
      if (atvMore == null) {
        break missingId;
      }

      id = R.id.atv_qa;
      AppCompatTextView atvQa = (AppCompatTextView) rootView.findViewById(id);
      if (atvQa == null) {
        break missingId;
      }

      // R.id.atv_quetion must exist under exactly this name in the layout's resources, or this
      // line does not compile.
      id = R.id.atv_quetion;
      AppCompatTextView atvQuetion = (AppCompatTextView) rootView.findViewById(id);
      if (atvQuetion == null) {
        break missingId;
      }

      id = R.id.rv_question_answer;
      // A plain RecyclerView with this id would make this cast throw ClassCastException.
      NestedRecyclerView rvQuestionAnswer = (NestedRecyclerView) rootView.findViewById(id);
      if (rvQuestionAnswer == null) {
        break missingId;
      }

      // The root cast runs last, so a non-ConstraintLayout root is reported only after all five
      // children are found.
      return new HomeVQuestionAnswerBinding((ConstraintLayout) rootView, atvAnswer, atvMore, atvQa,
          atvQuetion, rvQuestionAnswer);
    }
    // For example, with atv_answer and atv_more present but atv_qa missing, id holds R.id.atv_qa,
    // and atv_quetion and rv_question_answer are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
