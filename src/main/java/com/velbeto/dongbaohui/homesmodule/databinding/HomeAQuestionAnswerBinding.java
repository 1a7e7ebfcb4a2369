/*
 * Wraps the home_a_question_answer layout, whose root is a LinearLayoutCompat and which exposes no
 * child views. inflate builds the tree and passes it to bind, which checks only that the root is
 * non-null and of the right type.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;

import java.util.Objects;

/**
 * View binding for {@code R.layout.home_a_question_answer}.
 */
@SuppressWarnings("unused")
public final class HomeAQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private HomeAQuestionAnswerBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and is added to parent only on request, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.home_a_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAQuestionAnswerBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check; a null rootView throws a NullPointerException
    // with the message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a LinearLayoutCompat fails here with a ClassCastException.
    return new HomeAQuestionAnswerBinding((LinearLayoutCompat) rootView);
  }
}
