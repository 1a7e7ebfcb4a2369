/*
 * Binds the views of the home_f_answer layout, whose root is a SmartRefreshLayout, to typed fields
 * so callers reach them without their own lookups. Either inflate overload builds the view tree
 * and hands it to bind. bind can also be called directly on a tree inflated elsewhere. It finds
 * each required child by id in a fixed order and only then calls the private constructor. Any
 * absent child stops the search and raises a NullPointerException naming that id, so a returned
 * binding holds every view. The root is exposed both through getRoot and as refreshLayout.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.velbeto.dongbaohui.homesmodule.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeFAnswerBinding implements ViewBinding {
  /**
   * The inflated root. bind casts it to SmartRefreshLayout, so a layout with any other root type
   * fails there with a ClassCastException rather than with the missing-view message.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppCompatImageView acivDownTriangle;

  @NonNull
  public final ImageView answer1View;

  @NonNull
  public final ImageView answer2View;

  @NonNull
  public final ImageView answer3View;

  @NonNull
  public final ImageView answer4View;

  @NonNull
  public final ConstraintLayout clAnswerTopic;

  @NonNull
  public final LinearLayoutCompat llAnswerTopic;

  /**
   * Same object as rootView. bind takes it from the root cast instead of a child lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAnswerTopics;

  @NonNull
  public final RecyclerView rvUserAnswers;

  @NonNull
  public final ConsecutiveScrollerLayout scrollView;

  @NonNull
  public final Space space1;

  @NonNull
  public final AppCompatTextView tvAnswer1;

  /**
   * Declared as plain View, so bind applies no cast for tv_answer1_view and any view type with
   * that id is accepted; the same holds for tvAnswer2View and tvAnswer3View.
   */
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
  public final AppCompatTextView tvExpert;

  @NonNull
  public final AppCompatTextView tvLastAnswer;

  @NonNull
  public final AppCompatTextView tvRecommendAnswer;

  @NonNull
  public final AppCompatTextView tvSelectAll;

  @NonNull
  public final ConstraintLayout userAnswerTabLayout;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. The
   * fields are final and keep these references for the life of the binding.
   */
  private HomeFAnswerBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppCompatImageView acivDownTriangle, @NonNull ImageView answer1View,
      @NonNull ImageView answer2View, @NonNull ImageView answer3View,
      @NonNull ImageView answer4View, @NonNull ConstraintLayout clAnswerTopic,
      @NonNull LinearLayoutCompat llAnswerTopic, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvAnswerTopics, @NonNull RecyclerView rvUserAnswers,
      @NonNull ConsecutiveScrollerLayout scrollView, @NonNull Space space1,
      @NonNull AppCompatTextView tvAnswer1, @NonNull View tvAnswer1View,
      @NonNull AppCompatTextView tvAnswer2, @NonNull View tvAnswer2View,
      @NonNull AppCompatTextView tvAnswer3, @NonNull View tvAnswer3View,
      @NonNull AppCompatTextView tvAnswer4, @NonNull AppCompatTextView tvExpert,
      @NonNull AppCompatTextView tvLastAnswer, @NonNull AppCompatTextView tvRecommendAnswer,
      @NonNull AppCompatTextView tvSelectAll, @NonNull ConstraintLayout userAnswerTabLayout) {
    this.rootView = rootView;
    this.acivDownTriangle = acivDownTriangle;
    this.answer1View = answer1View;
    this.answer2View = answer2View;
    this.answer3View = answer3View;
    this.answer4View = answer4View;
    this.clAnswerTopic = clAnswerTopic;
    this.llAnswerTopic = llAnswerTopic;
    this.refreshLayout = refreshLayout;
    this.rvAnswerTopics = rvAnswerTopics;
    this.rvUserAnswers = rvUserAnswers;
    this.scrollView = scrollView;
    this.space1 = space1;
    this.tvAnswer1 = tvAnswer1;
    this.tvAnswer1View = tvAnswer1View;
    this.tvAnswer2 = tvAnswer2;
    this.tvAnswer2View = tvAnswer2View;
    this.tvAnswer3 = tvAnswer3;
    this.tvAnswer3View = tvAnswer3View;
    this.tvAnswer4 = tvAnswer4;
    this.tvExpert = tvExpert;
    this.tvLastAnswer = tvLastAnswer;
    this.tvRecommendAnswer = tvRecommendAnswer;
    this.tvSelectAll = tvSelectAll;
    this.userAnswerTabLayout = userAnswerTabLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent while leaving the view unattached. Attaching is done by addView below, and only when
    // asked.
    View root = inflater.inflate(R.layout.home_f_answer, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a failed lookup throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static HomeFAnswerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the view that was not found.
    int id;
    // Labeled block: every failed lookup breaks out to the error path below, while success returns
    // from inside. The code after the block therefore runs only when a view is missing.
    missingId: {
      // findViewById checks the root and all its descendants, so a child at any depth is found.
      // The first missing id in this order is the one reported, and later ids are never checked.
      id = R.id.aciv_down_triangle;
      AppCompatImageView acivDownTriangle = (AppCompatImageView) rootView.findViewById(id);
      if (acivDownTriangle == null) {
        break missingId;
      }

      id = R.id.answer1_view;
      ImageView answer1View = (ImageView) rootView.findViewById(id);
      if (answer1View == null) {
        break missingId;
      }

      id = R.id.answer2_view;
      ImageView answer2View = (ImageView) rootView.findViewById(id);
      if (answer2View == null) {
        break missingId;
      }

      id = R.id.answer3_view;
      ImageView answer3View = (ImageView) rootView.findViewById(id);
      if (answer3View == null) {
        break missingId;
      }

      id = R.id.answer4_view;
      ImageView answer4View = (ImageView) rootView.findViewById(id);
      if (answer4View == null) {
        break missingId;
      }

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

      // No lookup here, because the root itself is the refresh layout. id keeps the previous
      // value, and this step cannot break out of the block.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_answer_topics;
      RecyclerView rvAnswerTopics = (RecyclerView) rootView.findViewById(id);
      if (rvAnswerTopics == null) {
        break missingId;
      }

      id = R.id.rv_user_answers;
      RecyclerView rvUserAnswers = (RecyclerView) rootView.findViewById(id);
      if (rvUserAnswers == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ConsecutiveScrollerLayout scrollView = (ConsecutiveScrollerLayout) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.space_1;
      Space space1 = (Space) rootView.findViewById(id);
      if (space1 == null) {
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

      // This id is camel case, tvAnswer2View, unlike the snake-case ids around it, so the layout
      // must use that exact spelling.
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

      id = R.id.tv_expert;
      AppCompatTextView tvExpert = (AppCompatTextView) rootView.findViewById(id);
      if (tvExpert == null) {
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
      ConstraintLayout userAnswerTabLayout = (ConstraintLayout) rootView.findViewById(id);
      if (userAnswerTabLayout == null) {
        break missingId;
      }

      // The root is cast again here; this value and refreshLayout are the same object, filling
      // both the private root and the public field.
      return new HomeFAnswerBinding((SmartRefreshLayout) rootView, acivDownTriangle, answer1View,
          answer2View, answer3View, answer4View, clAnswerTopic, llAnswerTopic, refreshLayout,
          rvAnswerTopics, rvUserAnswers, scrollView, space1, tvAnswer1, tvAnswer1View, tvAnswer2,
          tvAnswer2View, tvAnswer3, tvAnswer3View, tvAnswer4, tvExpert, tvLastAnswer,
          tvRecommendAnswer, tvSelectAll, userAnswerTabLayout);
    }
    // id holds the last id tried. For example, if rv_user_answers is absent, the search stopped at
    // it and its resource name, in the form package:id/rv_user_answers, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
