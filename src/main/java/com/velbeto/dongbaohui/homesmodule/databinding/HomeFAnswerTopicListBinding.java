/*
 * Binds the home_f_answer_topic_list layout, a LinearLayoutCompat root holding a RecyclerView and
 * a text view, to typed fields. inflate builds the tree and passes it to bind. bind looks up
 * rvAnswerTopic, then tvSelectAll, and constructs the binding only if both exist. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;

public final class HomeFAnswerTopicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvAnswerTopic;

  @NonNull
  public final AppCompatTextView tvSelectAll;

  private HomeFAnswerTopicListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvAnswerTopic, @NonNull AppCompatTextView tvSelectAll) {
    this.rootView = rootView;
    this.rvAnswerTopic = rvAnswerTopic;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFAnswerTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFAnswerTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Attachment is left to addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_f_answer_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFAnswerTopicListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the view that was not found.
    int id;
    missingId: {
      // The ids here are camel case, rvAnswerTopic and tvSelectAll, so they differ from the
      // snake-case tv_select_all used by the answer layout.
      id = R.id.rvAnswerTopic;
      RecyclerView rvAnswerTopic = (RecyclerView) rootView.findViewById(id);
      if (rvAnswerTopic == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      AppCompatTextView tvSelectAll = (AppCompatTextView) rootView.findViewById(id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat. Any other root type fails with a
      // ClassCastException, not the missing-view message.
      return new HomeFAnswerTopicListBinding((LinearLayoutCompat) rootView, rvAnswerTopic,
          tvSelectAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
