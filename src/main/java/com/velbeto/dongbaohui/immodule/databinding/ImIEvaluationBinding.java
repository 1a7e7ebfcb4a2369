/*
 * Holds references to the im_i_evaluation layout, a LinearLayoutCompat root with one required
 * AppCompatButton. Both inflate overloads end in bind, which looks up the button by ID and either
 * builds the holder or throws.
 */
package com.velbeto.dongbaohui.immodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.immodule.R;

public final class ImIEvaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton acbGotoEvaluation;

  private ImIEvaluationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton acbGotoEvaluation) {
    this.rootView = rootView;
    this.acbGotoEvaluation = acbGotoEvaluation;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ImIEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImIEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout parameters to the root, but attaching is left to the flag
    // below, so one bind step serves both cases; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.im_i_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImIEvaluationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The labelled block is left by break once a lookup fails, so id still holds the ID that
    // failed.
    missingId: {
      id = R.id.acb_goto_evaluation;
      AppCompatButton acbGotoEvaluation = rootView.findViewById(id);
      if (acbGotoEvaluation == null) {
        break missingId;
      }

      // This cast requires the layout root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException instead of the missing-view exception.
      return new ImIEvaluationBinding((LinearLayoutCompat) rootView, acbGotoEvaluation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
