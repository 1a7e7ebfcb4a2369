/*
 * Binds a layout whose FrameLayout root exposes no child views, so the binding only gives typed
 * access to the root.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class ActivityAnswerQuestionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityAnswerQuestionBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns this FrameLayout; attaching, when requested, is done
    // by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_answer_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerQuestionBinding bind(@NonNull View rootView) {
    // Guards null because the cast below would pass it through and build a binding with a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the layout root to be a FrameLayout; anything else throws ClassCastException.
    return new ActivityAnswerQuestionBinding((FrameLayout) rootView);
  }
}
