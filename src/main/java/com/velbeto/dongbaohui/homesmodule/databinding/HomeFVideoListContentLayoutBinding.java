/*
 * Binds the home_f_video_list_content_layout layout, whose root is a SmartRefreshLayout containing
 * a RecyclerView. bind needs only one lookup, message_list; the refresh layout is the root itself,
 * so getRoot() and refreshLayout return the same object.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeFVideoListContentLayoutBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private HomeFVideoListContentLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView messageList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.messageList = messageList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFVideoListContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFVideoListContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The root is added to parent afterwards only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.home_f_video_list_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFVideoListContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_list;
      RecyclerView messageList = rootView.findViewById(id);
      if (messageList == null) {
        break missingId;
      }

      // Cast instead of looked up: the root must be a SmartRefreshLayout, or this throws
      // ClassCastException after message_list has already been found.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new HomeFVideoListContentLayoutBinding((SmartRefreshLayout) rootView, messageList,
          refreshLayout);
    }
    // Reached only when message_list is absent; the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
