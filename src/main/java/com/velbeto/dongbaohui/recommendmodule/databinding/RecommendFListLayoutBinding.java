/*
 * Wraps the views of the recommend_f_list_layout tree in one object with a typed field per child,
 * so callers read each view directly instead of searching by id. An instance comes from either
 * inflate overload, which builds the tree and passes its root to bind, or from bind alone when the
 * tree already exists. bind resolves all eight children before constructing anything, so a binding
 * either has every field set or is never returned. The FrameLayout root stays private and is
 * reached through getRoot.
 */
package com.velbeto.dongbaohui.recommendmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.velbeto.dongbaohui.mylibrary.view.NestedRecyclerView;
import com.velbeto.dongbaohui.recommendmodule.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RecommendFListLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView aivTop;

  @NonNull
  public final ConsecutiveScrollerLayout consecutiveLayout;

  /**
   * Typed as NestedRecyclerView, so bind's lookup under hot_community_rv throws ClassCastException
   * if the layout puts a different view class there.
   */
  @NonNull
  public final NestedRecyclerView hotCommunityRv;

  @NonNull
  public final RecyclerView hotTalkRv;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvCommunity;

  /**
   * Private, so bind is the only path that creates an instance, and every argument it receives has
   * already passed a null check.
   */
  private RecommendFListLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView aivTop, @NonNull ConsecutiveScrollerLayout consecutiveLayout,
      @NonNull NestedRecyclerView hotCommunityRv, @NonNull RecyclerView hotTalkRv,
      @NonNull RecyclerView messageList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvType, @NonNull TextView tvCommunity) {
    this.rootView = rootView;
    this.aivTop = aivTop;
    this.consecutiveLayout = consecutiveLayout;
    this.hotCommunityRv = hotCommunityRv;
    this.hotTalkRv = hotTalkRv;
    this.messageList = messageList;
    this.refreshLayout = refreshLayout;
    this.rvType = rvType;
    this.tvCommunity = tvCommunity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendFListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendFListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the root take LayoutParams suited to parent,
    // while the add happens on the next line; attachToParent true therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.recommend_f_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendFListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still holding that view's id and skips the
    // rest; if aiv_top and rv_type were both absent, only aiv_top would be reported.
    missingId: {
      id = R.id.aiv_top;
      AppCompatImageView aivTop = rootView.findViewById(id);
      if (aivTop == null) {
        break missingId;
      }

      id = R.id.consecutive_layout;
      ConsecutiveScrollerLayout consecutiveLayout = rootView.findViewById(id);
      if (consecutiveLayout == null) {
        break missingId;
      }

      id = R.id.hot_community_rv;
      NestedRecyclerView hotCommunityRv = rootView.findViewById(id);
      if (hotCommunityRv == null) {
        break missingId;
      }

      id = R.id.hot_talk_rv;
      RecyclerView hotTalkRv = rootView.findViewById(id);
      if (hotTalkRv == null) {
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

      id = R.id.rv_type;
      RecyclerView rvType = rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tv_community;
      TextView tvCommunity = rootView.findViewById(id);
      if (tvCommunity == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a FrameLayout.
      return new RecommendFListLayoutBinding((FrameLayout) rootView, aivTop, consecutiveLayout,
          hotCommunityRv, hotTalkRv, messageList, refreshLayout, rvType, tvCommunity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
