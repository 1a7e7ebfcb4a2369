/*
 * Binds the title, content and counter views of the activity_publish_question layout to typed
 * final fields. inflate builds the view tree and hands it to bind, while bind can also be called
 * on an existing tree. Either way, the private constructor is reached only after every lookup has
 * found its view, so each public field is guaranteed non-null. The root view is returned from
 * getRoot as a ConsecutiveScrollerLayout.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.velbeto.dongbaohui.R;

public final class ActivityPublishQuestionBinding implements ViewBinding {
  @NonNull
  private final ConsecutiveScrollerLayout rootView;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final AppCompatTextView tvCount;

  private ActivityPublishQuestionBinding(@NonNull ConsecutiveScrollerLayout rootView,
      @NonNull AppCompatEditText etContent, @NonNull AppCompatEditText etTitle,
      @NonNull AppCompatTextView tvCount) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConsecutiveScrollerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself, and parent only supplies layout params.
    // When attachToParent is true, the code adds the root to parent itself, so parent must then be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_publish_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishQuestionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    // Lookups run in the order etContent, etTitle, tvCount, and the first null jumps past the
    // return to the throw below. If only etTitle and tvCount are missing, id still holds the
    // etTitle ID when the loop breaks, so that name is the one reported.
    missingId: {
      id = R.id.etContent;
      AppCompatEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etTitle;
      AppCompatEditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast is only reached when all three views exist; a root that is not a
      // ConsecutiveScrollerLayout throws ClassCastException here instead.
      return new ActivityPublishQuestionBinding((ConsecutiveScrollerLayout) rootView, etContent,
          etTitle, tvCount);
    }
    // getResourceName turns the numeric ID into its package:type/name text, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
