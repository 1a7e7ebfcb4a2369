/*
 * Exposes the fragement_message_list_layout views: a LinearLayout root, a CustomRecyclerView list
 * and a SmartRefreshLayout. The inflate overloads inflate the layout and pass the root to bind.
 * bind finds message_list and then refreshLayout, and throws a NullPointerException naming the
 * first one missing.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mylibrary.view.CustomRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragementMessageListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRecyclerView messageList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragementMessageListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRecyclerView messageList, @NonNull SmartRefreshLayout refreshLayout) {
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
  public static FragementMessageListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragementMessageListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attach is false, so the layout
    // root and not the parent goes to bind.
    View root = inflater.inflate(R.layout.fragement_message_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragementMessageListLayoutBinding bind(@NonNull View rootView) {
    // Tracks the last looked-up id so the error names the missing view.
    int id;
    missingId: {
      id = R.id.message_list;
      // The lookup result is assigned to CustomRecyclerView, so a view with this id of another
      // type throws ClassCastException instead of being reported as missing.
      CustomRecyclerView messageList = rootView.findViewById(id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragementMessageListLayoutBinding((LinearLayout) rootView, messageList,
          refreshLayout);
    }
    // Example: with message_list found and refreshLayout missing, id holds R.id.refreshLayout and
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
