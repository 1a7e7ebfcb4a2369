/*
 * Wraps the topic detail screen's view tree, inflated from activity_topic_detail_layout, in one
 * object holding a typed, non-null reference to each child view the screen needs. Callers either
 * use an inflate method, which creates the tree and passes it to bind, or call bind directly on a
 * tree they already have. bind looks up every view by ID in a fixed order and stops at the first
 * missing one, so an instance only ever exists with all sixteen views present, and its references
 * never change afterwards.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velbeto.dongbaohui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTopicDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LLFollow;

  @NonNull
  public final LinearLayout LLTitle;

  @NonNull
  public final LinearLayout LLTopicDetailInfo;

  /**
   * Not found by ID: bind sets it to the root view itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout RLTopicDetailLayout;

  @NonNull
  public final ImageView addNewClick;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView topicDetailList;

  @NonNull
  public final TextView tvTopicContent;

  @NonNull
  public final TextView tvTopicFollow;

  @NonNull
  public final TextView tvTopicInfoName;

  @NonNull
  public final TextView tvTopicTitleName;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private ActivityTopicDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LLFollow, @NonNull LinearLayout LLTitle,
      @NonNull LinearLayout LLTopicDetailInfo, @NonNull RelativeLayout RLTopicDetailLayout,
      @NonNull ImageView addNewClick, @NonNull AppBarLayout appbarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout coordinator,
      @NonNull ImageView ivReturn, @NonNull ImageView ivShare,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView topicDetailList,
      @NonNull TextView tvTopicContent, @NonNull TextView tvTopicFollow,
      @NonNull TextView tvTopicInfoName, @NonNull TextView tvTopicTitleName) {
    this.rootView = rootView;
    this.LLFollow = LLFollow;
    this.LLTitle = LLTitle;
    this.LLTopicDetailInfo = LLTopicDetailInfo;
    this.RLTopicDetailLayout = RLTopicDetailLayout;
    this.addNewClick = addNewClick;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.ivReturn = ivReturn;
    this.ivShare = ivShare;
    this.refreshLayout = refreshLayout;
    this.topicDetailList = topicDetailList;
    this.tvTopicContent = tvTopicContent;
    this.tvTopicFollow = tvTopicFollow;
    this.tvTopicInfoName = tvTopicInfoName;
    this.tvTopicTitleName = tvTopicTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root comes back detached and the layout_ attributes on it are
   * ignored; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ActivityTopicDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. A non-null parent still lets the inflater build
    // LayoutParams for that parent's type, and attaching happens through addView below, so the
    // returned root is the layout's own RelativeLayout rather than the parent.
    View root = inflater.inflate(R.layout.activity_topic_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The views may sit at any depth, because findViewById searches the whole subtree. Each result
   * is also cast to its field's type, so a view with the right ID but another class raises
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityTopicDetailLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup first stores its ID in id and leaves this block on a null result. After the
    // block, id therefore holds the first ID not found: for example R.id.appbar_layout if the
    // three LinearLayouts and add_new_click exist but the app bar does not.
    missingId: {
      id = R.id.LL_follow;
      LinearLayout LLFollow = rootView.findViewById(id);
      if (LLFollow == null) {
        break missingId;
      }

      id = R.id.LL_title;
      LinearLayout LLTitle = rootView.findViewById(id);
      if (LLTitle == null) {
        break missingId;
      }

      id = R.id.LL_topic_detail_info;
      LinearLayout LLTopicDetailInfo = rootView.findViewById(id);
      if (LLTopicDetailInfo == null) {
        break missingId;
      }

      // Needs no lookup and no null check; it throws ClassCastException at once if the root is
      // some other view type.
      RelativeLayout RLTopicDetailLayout = (RelativeLayout) rootView;

      id = R.id.add_new_click;
      ImageView addNewClick = rootView.findViewById(id);
      if (addNewClick == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = rootView.findViewById(id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.topic_detail_list;
      RecyclerView topicDetailList = rootView.findViewById(id);
      if (topicDetailList == null) {
        break missingId;
      }

      id = R.id.tv_topic_content;
      TextView tvTopicContent = rootView.findViewById(id);
      if (tvTopicContent == null) {
        break missingId;
      }

      id = R.id.tv_topic_follow;
      TextView tvTopicFollow = rootView.findViewById(id);
      if (tvTopicFollow == null) {
        break missingId;
      }

      id = R.id.tv_topic_info_name;
      TextView tvTopicInfoName = rootView.findViewById(id);
      if (tvTopicInfoName == null) {
        break missingId;
      }

      id = R.id.tv_topic_title_name;
      TextView tvTopicTitleName = rootView.findViewById(id);
      if (tvTopicTitleName == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the second cast of the root gives the
      // same object as RLTopicDetailLayout.
      return new ActivityTopicDetailLayoutBinding((RelativeLayout) rootView, LLFollow, LLTitle,
          LLTopicDetailInfo, RLTopicDetailLayout, addNewClick, appbarLayout, collapsingToolbar,
          coordinator, ivReturn, ivShare, refreshLayout, topicDetailList, tvTopicContent,
          tvTopicFollow, tvTopicInfoName, tvTopicTitleName);
    }
    // Turns the numeric ID into its full resource name, one ending in id/iv_share for example, so
    // the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
