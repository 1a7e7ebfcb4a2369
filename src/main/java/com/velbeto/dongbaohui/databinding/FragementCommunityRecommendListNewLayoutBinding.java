/*
 * Exposes the fragement_community_recommend_list_new_layout views: a LinearLayout root, a
 * RecyclerView and a SmartRefreshLayout. The inflate overloads inflate the layout and pass the
 * root to bind. bind finds message_list and then refreshLayout, and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragementCommunityRecommendListNewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragementCommunityRecommendListNewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView messageList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.messageList = messageList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragementCommunityRecommendListNewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragementCommunityRecommendListNewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the layout parameters fit the parent while
    // the returned view is still the layout root; attaching is done next.
    View root = inflater.inflate(R.layout.fragement_community_recommend_list_new_layout, parent, false);
    // This branch needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragementCommunityRecommendListNewLayoutBinding bind(@NonNull View rootView) {
    // Tracks the last looked-up id so the error names the missing view.
    int id;
    missingId: {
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

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragementCommunityRecommendListNewLayoutBinding((LinearLayout) rootView,
          messageList, refreshLayout);
    }
    // Example: if message_list is absent, refreshLayout is never looked up and the message names
    // message_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
