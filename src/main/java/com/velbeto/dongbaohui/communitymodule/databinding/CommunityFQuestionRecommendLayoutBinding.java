/*
 * Wraps the recommended-question layout and gives typed access to its six required child views
 * through final fields, so callers need no further lookups. Both inflate overloads end in bind,
 * which does every lookup. bind is the only caller of the private constructor, so a binding exists
 * only when every view was found. A missing view becomes an exception at bind time, not a null
 * discovered later.
 */
package com.velbeto.dongbaohui.communitymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.communitymodule.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CommunityFQuestionRecommendLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed out by getRoot so the caller can set it as content or add it
   * to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat hotLayout;

  @NonNull
  public final AppCompatTextView hotTv;

  @NonNull
  public final AppCompatTextView lastAnswerTv;

  @NonNull
  public final AppCompatTextView lastPublishTv;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private CommunityFQuestionRecommendLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat hotLayout, @NonNull AppCompatTextView hotTv,
      @NonNull AppCompatTextView lastAnswerTv, @NonNull AppCompatTextView lastPublishTv,
      @NonNull RecyclerView messageList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.hotLayout = hotLayout;
    this.hotTv = hotTv;
    this.lastAnswerTv = lastAnswerTv;
    this.lastPublishTv = lastPublishTv;
    this.messageList = messageList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityFQuestionRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent; whoever adds it later
    // supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityFQuestionRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root rather than the
    // parent, which is what bind needs. The parent is used only to build fitting layout params.
    // The addView below does the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.community_f_question_recommend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityFQuestionRecommendLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Checks run in the order below and stop at the first miss. If hot_layout and hot_tv were both
    // absent, id still holds hot_layout and only that name is reported.
    missingId: {
      id = R.id.hot_layout;
      LinearLayoutCompat hotLayout = rootView.findViewById(id);
      if (hotLayout == null) {
        break missingId;
      }

      id = R.id.hot_tv;
      AppCompatTextView hotTv = rootView.findViewById(id);
      if (hotTv == null) {
        break missingId;
      }

      id = R.id.last_answer_tv;
      AppCompatTextView lastAnswerTv = rootView.findViewById(id);
      if (lastAnswerTv == null) {
        break missingId;
      }

      id = R.id.last_publish_tv;
      AppCompatTextView lastPublishTv = rootView.findViewById(id);
      if (lastPublishTv == null) {
        break missingId;
      }

      id = R.id.message_list;
      RecyclerView messageList = rootView.findViewById(id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other type throws
      // ClassCastException even though every lookup succeeded.
      return new CommunityFQuestionRecommendLayoutBinding((LinearLayout) rootView, hotLayout,
          hotTv, lastAnswerTv, lastPublishTv, messageList, refreshLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
