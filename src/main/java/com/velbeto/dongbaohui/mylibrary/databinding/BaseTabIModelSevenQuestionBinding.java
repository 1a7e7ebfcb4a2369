/*
 * Binds layout base_tab_i_model_seven_question to four typed fields: three text views found by id,
 * and the root ConstraintLayout, which is returned both by getRoot and as llcQuestion. inflate
 * builds the tree and calls bind, which throws with the name of the first missing id.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseTabIModelSevenQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actvQuestion;

  @NonNull
  public final AppCompatTextView atvMsgCount;

  @NonNull
  public final AppCompatTextView atvTime;

  @NonNull
  public final ConstraintLayout llcQuestion;

  private BaseTabIModelSevenQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actvQuestion, @NonNull AppCompatTextView atvMsgCount,
      @NonNull AppCompatTextView atvTime, @NonNull ConstraintLayout llcQuestion) {
    this.rootView = rootView;
    this.actvQuestion = actvQuestion;
    this.atvMsgCount = atvMsgCount;
    this.atvTime = atvTime;
    this.llcQuestion = llcQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTabIModelSevenQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTabIModelSevenQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_tab_i_model_seven_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks actv_question, atv_msg_count and atv_time in that order; id keeps the last one tried,
   * so a failure reports it.
   */
  @NonNull
  public static BaseTabIModelSevenQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.atv_time;
      AppCompatTextView atvTime = rootView.findViewById(id);
      if (atvTime == null) {
        break missingId;
      }

      // Not looked up by id: the root itself is reused, so llcQuestion and getRoot return the same
      // object, and a root of another type fails this cast.
      ConstraintLayout llcQuestion = (ConstraintLayout) rootView;

      return new BaseTabIModelSevenQuestionBinding((ConstraintLayout) rootView, actvQuestion,
          atvMsgCount, atvTime, llcQuestion);
    }
    // Reached only through break; a missing atv_time, for example, gives a message ending in
    // id/atv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
