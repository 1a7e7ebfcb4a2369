/*
 * Binds the edit_a_question_answer_list layout, whose root is a RelativeLayout, not a
 * ConstraintLayout as in the other layouts. It holds a TitleBar, a SmartRefreshLayout, a
 * RecyclerView, and a ConstraintLayout child with its own image and text views. inflate builds the
 * tree and passes it to bind. bind checks eight required ids in a fixed order and stores the views
 * in public final fields. The first missing id ends binding with a NullPointerException that names
 * it.
 */
package com.velbeto.dongbaohui.editmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.editmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class EditAQuestionAnswerListBinding implements ViewBinding {
  /**
   * Root of the bound tree; its type comes from the RelativeLayout cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView aivPersion;

  @NonNull
  public final AppCompatTextView atvGoQuestion;

  @NonNull
  public final AppCompatTextView atvSpecialAnswer;

  /**
   * A ConstraintLayout child found by id, not the root; the root of this layout is the
   * RelativeLayout above.
   */
  @NonNull
  public final ConstraintLayout clGoQuestion;

  /**
   * SmartRefreshLayout from the scwang refresh library, found like any other child.
   */
  @NonNull
  public final SmartRefreshLayout recyclerLayout;

  @NonNull
  public final RecyclerView rvQuestionAnswerList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View viewBg;

  private EditAQuestionAnswerListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView aivPersion, @NonNull AppCompatTextView atvGoQuestion,
      @NonNull AppCompatTextView atvSpecialAnswer, @NonNull ConstraintLayout clGoQuestion,
      @NonNull SmartRefreshLayout recyclerLayout, @NonNull RecyclerView rvQuestionAnswerList,
      @NonNull TitleBar titleBar, @NonNull View viewBg) {
    this.rootView = rootView;
    this.aivPersion = aivPersion;
    this.atvGoQuestion = atvGoQuestion;
    this.atvSpecialAnswer = atvSpecialAnswer;
    this.clGoQuestion = clGoQuestion;
    this.recyclerLayout = recyclerLayout;
    this.rvQuestionAnswerList = rvQuestionAnswerList;
    this.titleBar = titleBar;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditAQuestionAnswerListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditAQuestionAnswerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching, so bind gets the layout's root instead of the
    // parent that LayoutInflater would return when attaching. A true attachToParent with a null
    // parent throws on addView.
    View root = inflater.inflate(R.layout.edit_a_question_answer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditAQuestionAnswerListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup sets id first, so an early break leaves id on the failing view. If aiv_persion
      // is found but atv_go_question is not, id is R.id.atv_go_question.
      id = R.id.aiv_persion;
      AppCompatImageView aivPersion = rootView.findViewById(id);
      if (aivPersion == null) {
        break missingId;
      }

      id = R.id.atv_go_question;
      AppCompatTextView atvGoQuestion = rootView.findViewById(id);
      if (atvGoQuestion == null) {
        break missingId;
      }

      id = R.id.atv_special_answer;
      AppCompatTextView atvSpecialAnswer = rootView.findViewById(id);
      if (atvSpecialAnswer == null) {
        break missingId;
      }

      id = R.id.cl_go_question;
      ConstraintLayout clGoQuestion = rootView.findViewById(id);
      if (clGoQuestion == null) {
        break missingId;
      }

      id = R.id.recycler_layout;
      // SmartRefreshLayout and rv_question_answer_list are searched for separately, so each must
      // carry its own id somewhere in the tree.
      SmartRefreshLayout recyclerLayout = rootView.findViewById(id);
      if (recyclerLayout == null) {
        break missingId;
      }

      id = R.id.rv_question_answer_list;
      RecyclerView rvQuestionAnswerList = rootView.findViewById(id);
      if (rvQuestionAnswerList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The last required view; once it is found, all eight fields can be filled.
      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. Passing a view whose root is a
      // ConstraintLayout would fail here with ClassCastException.
      return new EditAQuestionAnswerListBinding((RelativeLayout) rootView, aivPersion,
          atvGoQuestion, atvSpecialAnswer, clGoQuestion, recyclerLayout, rvQuestionAnswerList,
          titleBar, viewBg);
    }
    // For the example above, the message ends in ":id/atv_go_question", the "package:type/entry"
    // name that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
