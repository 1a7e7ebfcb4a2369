/*
 * Binds the question detail screen's layout to typed view references. inflate builds the view tree
 * from activity_question_detail and hands its root to bind. bind looks up nine required child
 * views by ID and stores them, with the root, in final fields. Every view is required: if one is
 * absent, bind throws instead of returning, so an instance never holds a null view.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityQuestionDetailBinding implements ViewBinding {
  /**
   * Not found by ID: this is the view bind was given, cast to RelativeLayout, and the one getRoot
   * hands back for setContentView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView footTv;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final ImageView questionDetailBack;

  @NonNull
  public final RecyclerView questionDetailList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView submitQuestion;

  @NonNull
  public final LinearLayout submitQuestionLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final AppCompatTextView tvEmpty;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ActivityQuestionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView footTv, @NonNull ImageView moreIv,
      @NonNull ImageView questionDetailBack, @NonNull RecyclerView questionDetailList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView submitQuestion,
      @NonNull LinearLayout submitQuestionLayout, @NonNull RelativeLayout titleLayout,
      @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.footTv = footTv;
    this.moreIv = moreIv;
    this.questionDetailBack = questionDetailBack;
    this.questionDetailList = questionDetailList;
    this.refreshLayout = refreshLayout;
    this.submitQuestion = submitQuestion;
    this.submitQuestionLayout = submitQuestionLayout;
    this.titleLayout = titleLayout;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent, if given, only supplies layout params for the
    // root. Attaching is done by hand below, so a caller passing true for attachToParent must also
    // pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so a missing view throws with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null lookup breaks out of this labeled block, skipping the return and reaching the throw
    // with id still set to the failed lookup. Lookups run in a fixed order, so only the first
    // missing view is named: if foot_tv exists but more_iv does not, the message names more_iv.
    missingId: {
      id = R.id.foot_tv;
      AppCompatTextView footTv = rootView.findViewById(id);
      if (footTv == null) {
        break missingId;
      }

      id = R.id.more_iv;
      ImageView moreIv = rootView.findViewById(id);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.question_detail_back;
      ImageView questionDetailBack = rootView.findViewById(id);
      if (questionDetailBack == null) {
        break missingId;
      }

      id = R.id.question_detail_list;
      RecyclerView questionDetailList = rootView.findViewById(id);
      if (questionDetailList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.submit_question;
      TextView submitQuestion = rootView.findViewById(id);
      if (submitQuestion == null) {
        break missingId;
      }

      id = R.id.submit_question_layout;
      LinearLayout submitQuestionLayout = rootView.findViewById(id);
      if (submitQuestionLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityQuestionDetailBinding((RelativeLayout) rootView, footTv, moreIv,
          questionDetailBack, questionDetailList, refreshLayout, submitQuestion,
          submitQuestionLayout, titleLayout, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
