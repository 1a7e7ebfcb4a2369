/*
 * Wraps the fragement_community_answer_list_layout tree, a LinearLayout containing a RecyclerView
 * and a SmartRefreshLayout, so callers can reach both without repeated lookups. inflate builds the
 * tree from XML and delegates to bind. bind finds message_list and then refreshLayout and throws
 * if either is absent, so both fields are always set.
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

public final class FragementCommunityAnswerListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragementCommunityAnswerListLayoutBinding(@NonNull LinearLayout rootView,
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
  public static FragementCommunityAnswerListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragementCommunityAnswerListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added to parent by hand below,
    // so the method still returns the LinearLayout itself; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragement_community_answer_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragementCommunityAnswerListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On a failed lookup, id keeps that view's ID and control jumps past the return to the throw.
    // Only the first missing ID is reported, for example message_list when neither view exists.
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

      return new FragementCommunityAnswerListLayoutBinding((LinearLayout) rootView, messageList,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
