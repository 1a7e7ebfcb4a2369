/*
 * Binds the base_i_biz_card5_question_answer layout to typed fields under a LinearLayoutCompat
 * root. The fields are gradList, tvContent, a plain View called viewLine, and an included section
 * wrapped as BaseVQuestionBinding. Both inflate overloads funnel into bind, which checks gradList,
 * tvContent, viewLine and viewQuestion in that order. It throws a NullPointerException naming the
 * first missing ID.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.velbeto.dongbaohui.mylibrary.R;
import com.velbeto.dongbaohui.mylibrary.view.GridListView;

public final class BaseIBizCard5QuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final GridListView gradList;

  @NonNull
  public final ExpandableTextView tvContent;

  /**
   * Held as a plain View, so the lookup accepts any view type under R.id.viewLine.
   */
  @NonNull
  public final View viewLine;

  /**
   * Holds the binding built from the included view, not the view itself.
   */
  @NonNull
  public final BaseVQuestionBinding viewQuestion;

  private BaseIBizCard5QuestionAnswerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull GridListView gradList, @NonNull ExpandableTextView tvContent,
      @NonNull View viewLine, @NonNull BaseVQuestionBinding viewQuestion) {
    this.rootView = rootView;
    this.gradList = gradList;
    this.tvContent = tvContent;
    this.viewLine = viewLine;
    this.viewQuestion = viewQuestion;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseIBizCard5QuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseIBizCard5QuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached, so the layout root comes back;
    // the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.base_i_biz_card5_question_answer, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseIBizCard5QuestionAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.gradList;
      GridListView gradList = rootView.findViewById(id);
      if (gradList == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ExpandableTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewQuestion;
      View viewQuestion = rootView.findViewById(id);
      if (viewQuestion == null) {
        break missingId;
      }
      // The included root is checked for null first, then passed to BaseVQuestionBinding.bind to
      // build the nested binding.
      BaseVQuestionBinding binding_viewQuestion = BaseVQuestionBinding.bind(viewQuestion);

      return new BaseIBizCard5QuestionAnswerBinding((LinearLayoutCompat) rootView, gradList,
          tvContent, viewLine, binding_viewQuestion);
    }
    // id identifies the first failed lookup, e.g. R.id.viewLine when gradList and tvContent were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
