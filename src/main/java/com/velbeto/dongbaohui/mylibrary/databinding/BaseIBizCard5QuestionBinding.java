/*
 * Binds the base_i_biz_card5_question layout, whose FrameLayout root contains one view under the
 * id viewQuestion. inflate feeds the new root to bind, and bind wraps that child in a
 * BaseVQuestionBinding so callers reach its views through viewQuestion.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseIBizCard5QuestionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding built by BaseVQuestionBinding.bind from the view found under the viewQuestion
   * id.
   */
  @NonNull
  public final BaseVQuestionBinding viewQuestion;

  private BaseIBizCard5QuestionBinding(@NonNull FrameLayout rootView,
      @NonNull BaseVQuestionBinding viewQuestion) {
    this.rootView = rootView;
    this.viewQuestion = viewQuestion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseIBizCard5QuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseIBizCard5QuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the FrameLayout root rather than parent. Attaching is done
    // separately just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.base_i_biz_card5_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseIBizCard5QuestionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.viewQuestion;
      View viewQuestion = rootView.findViewById(id);
      if (viewQuestion == null) {
        break missingId;
      }
      // Runs only after the id was found; any exception from the nested bind is not caught here
      // and leaves this method.
      BaseVQuestionBinding binding_viewQuestion = BaseVQuestionBinding.bind(viewQuestion);

      // The cast requires rootView to be a FrameLayout.
      return new BaseIBizCard5QuestionBinding((FrameLayout) rootView, binding_viewQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
