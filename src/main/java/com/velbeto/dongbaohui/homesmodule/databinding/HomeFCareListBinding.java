/*
 * Binds the home_f_care_list layout, whose SmartRefreshLayout root wraps a single
 * CustomRecyclerView, so callers get the list without a lookup. inflate creates the tree and calls
 * bind. bind requires the message_list child and throws a NullPointerException naming that id when
 * it is absent.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.CustomRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeFCareListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * The only child view this binding exposes; the refresh root is reached through getRoot.
   */
  @NonNull
  public final CustomRecyclerView messageList;

  private HomeFCareListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull CustomRecyclerView messageList) {
    this.rootView = rootView;
    this.messageList = messageList;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFCareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFCareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent, which must then be non-null. Either
    // way, parent only supplies layout params to the inflater.
    View root = inflater.inflate(R.layout.home_f_care_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFCareListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the view that was not found.
    int id;
    missingId: {
      id = R.id.message_list;
      CustomRecyclerView messageList = (CustomRecyclerView) rootView.findViewById(id);
      if (messageList == null) {
        break missingId;
      }

      // Reached only when message_list was found. The root must be a SmartRefreshLayout for this
      // cast to succeed.
      return new HomeFCareListBinding((SmartRefreshLayout) rootView, messageList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
