/*
 * Wraps the base_v_question layout, whose root must be a ConstraintLayout, with typed references
 * to its answer button and three text views. Either inflate overload creates the layout and hands
 * the new root to bind. bind looks up the four children and builds the binding. It can also be
 * called on a view that was inflated elsewhere.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseVQuestionBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it. A root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton tvAnswer;

  @NonNull
  public final AppCompatTextView tvCollect;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvQuestion;

  private BaseVQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton tvAnswer,
      @NonNull AppCompatTextView tvCollect, @NonNull AppCompatTextView tvCount,
      @NonNull AppCompatTextView tvQuestion) {
    this.rootView = rootView;
    this.tvAnswer = tvAnswer;
    this.tvCollect = tvCollect;
    this.tvCount = tvCount;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseVQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is left unattached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseVQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given. Here parent only supplies layout params,
    // and attaching happens separately below, so bind always receives the layout's own root and
    // never parent.
    View root = inflater.inflate(R.layout.base_v_question, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseVQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // id always holds the most recent ID looked up, so after a break it identifies the missing
    // view for the message below.
    missingId: {
      id = R.id.tvAnswer;
      AppCompatButton tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      AppCompatTextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      AppCompatTextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      // All four lookups succeeded to reach this line, so every public field is non-null.
      return new BaseVQuestionBinding((ConstraintLayout) rootView, tvAnswer, tvCollect, tvCount,
          tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
