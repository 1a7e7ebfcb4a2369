/*
 * Binds the home_f_live_link_callback_list tree. Its SmartRefreshLayout root also serves as the
 * refreshLayout field, and the binding exposes one child found by id, the RecyclerView under
 * comm_rv. inflate creates the tree and calls bind, which throws NullPointerException naming
 * comm_rv if that child is absent.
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

public final class HomeFLiveLinkCallbackListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView commRv;

  /**
   * The same object as getRoot(). bind takes it from the root rather than looking it up by id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private HomeFLiveLinkCallbackListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView commRv, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.commRv = commRv;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFLiveLinkCallbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFLiveLinkCallbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the layout's own root comes back. When attachToParent is
    // true it is added afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_f_live_link_callback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFLiveLinkCallbackListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.comm_rv;
      RecyclerView commRv = rootView.findViewById(id);
      if (commRv == null) {
        break missingId;
      }

      // Runs only after comm_rv was found, so a missing child is reported before a root of the
      // wrong type raises ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new HomeFLiveLinkCallbackListBinding((SmartRefreshLayout) rootView, commRv,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
