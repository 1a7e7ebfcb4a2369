/*
 * Binds the home_i_answer_header layout, whose root is a LinearLayoutCompat, into a holder with
 * one final field per required child view. The inflate methods create the view tree and pass it to
 * bind, and callers who already have the tree can call bind directly. bind resolves each ID in a
 * fixed order. The first missing ID stops the lookups and throws, so a returned object always has
 * every field set.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.CustomRecyclerView;

public final class HomeIAnswerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The root itself rather than a child looked up by ID, so hiding it hides the entire header.
   */
  @NonNull
  public final LinearLayoutCompat answerClassLayout;

  @NonNull
  public final ConstraintLayout clAnswerTopic;

  @NonNull
  public final LinearLayoutCompat llAnswerTopic;

  @NonNull
  public final CustomRecyclerView rvAnswerTopics;

  @NonNull
  public final AppCompatTextView tvAnswer1;

  @NonNull
  public final View tvAnswer1View;

  @NonNull
  public final AppCompatTextView tvAnswer2;

  @NonNull
  public final View tvAnswer2View;

  @NonNull
  public final AppCompatTextView tvAnswer3;

  @NonNull
  public final View tvAnswer3View;

  @NonNull
  public final AppCompatTextView tvAnswer4;

  @NonNull
  public final AppCompatTextView tvLastAnswer;

  @NonNull
  public final AppCompatTextView tvRecommendAnswer;

  @NonNull
  public final AppCompatTextView tvSelectAll;

  @NonNull
  public final LinearLayoutCompat userAnswerTabLayout;

  /**
   * Only bind calls this, after all lookups succeed; the argument order must stay in step with the
   * field list and the call in bind.
   */
  private HomeIAnswerHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat answerClassLayout, @NonNull ConstraintLayout clAnswerTopic,
      @NonNull LinearLayoutCompat llAnswerTopic, @NonNull CustomRecyclerView rvAnswerTopics,
      @NonNull AppCompatTextView tvAnswer1, @NonNull View tvAnswer1View,
      @NonNull AppCompatTextView tvAnswer2, @NonNull View tvAnswer2View,
      @NonNull AppCompatTextView tvAnswer3, @NonNull View tvAnswer3View,
      @NonNull AppCompatTextView tvAnswer4, @NonNull AppCompatTextView tvLastAnswer,
      @NonNull AppCompatTextView tvRecommendAnswer, @NonNull AppCompatTextView tvSelectAll,
      @NonNull LinearLayoutCompat userAnswerTabLayout) {
    this.rootView = rootView;
    this.answerClassLayout = answerClassLayout;
    this.clAnswerTopic = clAnswerTopic;
    this.llAnswerTopic = llAnswerTopic;
    this.rvAnswerTopics = rvAnswerTopics;
    this.tvAnswer1 = tvAnswer1;
    this.tvAnswer1View = tvAnswer1View;
    this.tvAnswer2 = tvAnswer2;
    this.tvAnswer2View = tvAnswer2View;
    this.tvAnswer3 = tvAnswer3;
    this.tvAnswer3View = tvAnswer3View;
    this.tvAnswer4 = tvAnswer4;
    this.tvLastAnswer = tvLastAnswer;
    this.tvRecommendAnswer = tvRecommendAnswer;
    this.tvSelectAll = tvSelectAll;
    this.userAnswerTabLayout = userAnswerTabLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes go unused until the
   * caller places it in a container.
   */
  @NonNull
  public static HomeIAnswerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIAnswerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false applies the parent's layout params to the root
    // without attaching it, and returns the root rather than the parent.
    View root = inflater.inflate(R.layout.home_i_answer_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIAnswerHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // instead of the missing-ID error.
      LinearLayoutCompat answerClassLayout = (LinearLayoutCompat) rootView;

      id = R.id.cl_answer_topic;
      ConstraintLayout clAnswerTopic = (ConstraintLayout) rootView.findViewById(id);
      if (clAnswerTopic == null) {
        break missingId;
      }

      id = R.id.ll_answer_topic;
      LinearLayoutCompat llAnswerTopic = (LinearLayoutCompat) rootView.findViewById(id);
      if (llAnswerTopic == null) {
        break missingId;
      }

      id = R.id.rv_answer_topics;
      CustomRecyclerView rvAnswerTopics = (CustomRecyclerView) rootView.findViewById(id);
      if (rvAnswerTopics == null) {
        break missingId;
      }

      id = R.id.tv_answer1;
      AppCompatTextView tvAnswer1 = (AppCompatTextView) rootView.findViewById(id);
      if (tvAnswer1 == null) {
        break missingId;
      }

      id = R.id.tv_answer1_view;
      View tvAnswer1View = rootView.findViewById(id);
      if (tvAnswer1View == null) {
        break missingId;
      }

      id = R.id.tv_answer2;
      AppCompatTextView tvAnswer2 = (AppCompatTextView) rootView.findViewById(id);
      if (tvAnswer2 == null) {
        break missingId;
      }

      // This lookup uses R.id.tvAnswer2View, so the layout's ID must keep that exact spelling,
      // unlike the snake_case IDs around it.
      id = R.id.tvAnswer2View;
      View tvAnswer2View = rootView.findViewById(id);
      if (tvAnswer2View == null) {
        break missingId;
      }

      id = R.id.tv_answer3;
      AppCompatTextView tvAnswer3 = (AppCompatTextView) rootView.findViewById(id);
      if (tvAnswer3 == null) {
        break missingId;
      }

      id = R.id.tv_answer3_view;
      View tvAnswer3View = rootView.findViewById(id);
      if (tvAnswer3View == null) {
        break missingId;
      }

      id = R.id.tv_answer4;
      AppCompatTextView tvAnswer4 = (AppCompatTextView) rootView.findViewById(id);
      if (tvAnswer4 == null) {
        break missingId;
      }

      id = R.id.tv_last_answer;
      AppCompatTextView tvLastAnswer = (AppCompatTextView) rootView.findViewById(id);
      if (tvLastAnswer == null) {
        break missingId;
      }

      id = R.id.tv_recommend_answer;
      AppCompatTextView tvRecommendAnswer = (AppCompatTextView) rootView.findViewById(id);
      if (tvRecommendAnswer == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      AppCompatTextView tvSelectAll = (AppCompatTextView) rootView.findViewById(id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.user_answer_tab_layout;
      LinearLayoutCompat userAnswerTabLayout = (LinearLayoutCompat) rootView.findViewById(id);
      if (userAnswerTabLayout == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new HomeIAnswerHeaderBinding((LinearLayoutCompat) rootView, answerClassLayout,
          clAnswerTopic, llAnswerTopic, rvAnswerTopics, tvAnswer1, tvAnswer1View, tvAnswer2,
          tvAnswer2View, tvAnswer3, tvAnswer3View, tvAnswer4, tvLastAnswer, tvRecommendAnswer,
          tvSelectAll, userAnswerTabLayout);
    }
    // Example: if tv_answer1 resolves but tv_answer1_view does not, id is still
    // R.id.tv_answer1_view, and the exception text ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
