/*
 * Turns the home_f_question_answer layout into a holder of 28 typed child views plus the
 * LinearLayoutCompat root. inflate builds the tree, optionally adds it to a parent and passes the
 * root to bind. bind looks up every required child by id in a fixed order, stops at the first one
 * that is absent and throws with that id's resource name; otherwise it hands all the views to the
 * private constructor. All fields are final and assigned once, so a binding always refers to the
 * single tree it was built from, and a new inflation needs a new binding.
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

public final class HomeFQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView acivDownTriangle;

  @NonNull
  public final AppCompatImageView aivBack;

  @NonNull
  public final AppCompatImageView aivQa;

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

  @NonNull
  public final LinearLayoutCompat llcTitleBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAnswerTopics;

  @NonNull
  public final RecyclerView rvUserAnswers;

  /**
   * Typed as ConsecutiveScrollerLayout, so callers get that layout's API without casting.
   */
  @NonNull
  public final ConsecutiveScrollerLayout scrollView;

  @NonNull
  public final AppCompatTextView searchView;

  @NonNull
  public final Space space1;

  @NonNull
  public final AppCompatTextView tvAnswer1;

  /**
   * This view is looked up as a plain View with no cast, so any widget type under tv_answer1_view
   * satisfies bind; the same holds for tvAnswer2View and tvAnswer3View.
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
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null; the constructor itself checks nothing.
   */
  private HomeFQuestionAnswerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView acivDownTriangle, @NonNull AppCompatImageView aivBack,
      @NonNull AppCompatImageView aivQa, @NonNull ImageView answer1View,
      @NonNull ImageView answer2View, @NonNull ImageView answer3View,
      @NonNull ImageView answer4View, @NonNull ConstraintLayout clAnswerTopic,
      @NonNull LinearLayoutCompat llAnswerTopic, @NonNull LinearLayoutCompat llcTitleBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvAnswerTopics,
      @NonNull RecyclerView rvUserAnswers, @NonNull ConsecutiveScrollerLayout scrollView,
      @NonNull AppCompatTextView searchView, @NonNull Space space1,
      @NonNull AppCompatTextView tvAnswer1, @NonNull View tvAnswer1View,
      @NonNull AppCompatTextView tvAnswer2, @NonNull View tvAnswer2View,
      @NonNull AppCompatTextView tvAnswer3, @NonNull View tvAnswer3View,
      @NonNull AppCompatTextView tvAnswer4, @NonNull AppCompatTextView tvExpert,
      @NonNull AppCompatTextView tvLastAnswer, @NonNull AppCompatTextView tvRecommendAnswer,
      @NonNull AppCompatTextView tvSelectAll, @NonNull ConstraintLayout userAnswerTabLayout) {
    this.rootView = rootView;
    this.acivDownTriangle = acivDownTriangle;
    this.aivBack = aivBack;
    this.aivQa = aivQa;
    this.answer1View = answer1View;
    this.answer2View = answer2View;
    this.answer3View = answer3View;
    this.answer4View = answer4View;
    this.clAnswerTopic = clAnswerTopic;
    this.llAnswerTopic = llAnswerTopic;
    this.llcTitleBar = llcTitleBar;
    this.refreshLayout = refreshLayout;
    this.rvAnswerTopics = rvAnswerTopics;
    this.rvUserAnswers = rvUserAnswers;
    this.scrollView = scrollView;
    this.searchView = searchView;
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

  /**
   * Narrows ViewBinding's View return type to LinearLayoutCompat, so callers can use the root as
   * that layout without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root's layout attributes get no parent to build
   * params from until the caller adds the view somewhere.
   */
  @NonNull
  public static HomeFQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, because true would make the inflater
    // return parent instead of the new root; the parent still supplies layout params, and addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.home_f_question_answer, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFQuestionAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so when a break leaves the block, id names
    // exactly the view that was missing; lookups stop at the first gap, so later ids are never
    // searched.
    missingId: {
      // This order only decides which id is reported when several views are absent; it does not
      // have to match the constructor's parameter order.
      id = R.id.aciv_down_triangle;
      // If the layout declares a different widget type under any of these ids, the cast fails with
      // ClassCastException rather than with the missing-view message.
      AppCompatImageView acivDownTriangle = (AppCompatImageView) rootView.findViewById(id);
      if (acivDownTriangle == null) {
        break missingId;
      }

      id = R.id.aiv_back;
      AppCompatImageView aivBack = (AppCompatImageView) rootView.findViewById(id);
      if (aivBack == null) {
        break missingId;
      }

      id = R.id.aiv_qa;
      AppCompatImageView aivQa = (AppCompatImageView) rootView.findViewById(id);
      if (aivQa == null) {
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

      id = R.id.llc_title_bar;
      LinearLayoutCompat llcTitleBar = (LinearLayoutCompat) rootView.findViewById(id);
      if (llcTitleBar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Here the refresh layout is a descendant found by id, because the root is a
      // LinearLayoutCompat.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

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

      id = R.id.search_view;
      AppCompatTextView searchView = (AppCompatTextView) rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.space_1;
      // The cast targets the androidx.legacy Space, so a different Space class under space_1 in
      // the layout fails here.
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

      // This id is spelled tvAnswer2View rather than in the snake case of its neighbours; renaming
      // it in the layout means changing this reference too, or the code stops compiling.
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

      // Reached only after every lookup succeeds; rootView is cast to LinearLayoutCompat without a
      // check, so binding a tree with another root type throws ClassCastException here.
      return new HomeFQuestionAnswerBinding((LinearLayoutCompat) rootView, acivDownTriangle,
          aivBack, aivQa, answer1View, answer2View, answer3View, answer4View, clAnswerTopic,
          llAnswerTopic, llcTitleBar, refreshLayout, rvAnswerTopics, rvUserAnswers, scrollView,
          searchView, space1, tvAnswer1, tvAnswer1View, tvAnswer2, tvAnswer2View, tvAnswer3,
          tvAnswer3View, tvAnswer4, tvExpert, tvLastAnswer, tvRecommendAnswer, tvSelectAll,
          userAnswerTabLayout);
    }
    // Worked case: a tree lacking aiv_back breaks at that step with id set to R.id.aiv_back. The
    // thrown message ends with its package:id/aiv_back resource name, and although
    // acivDownTriangle was found, nothing is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
