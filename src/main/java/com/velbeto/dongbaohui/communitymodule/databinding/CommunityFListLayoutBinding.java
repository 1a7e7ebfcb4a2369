/*
 * Binds a list layout made of a refresh container and a custom recycler view under a
 * RelativeLayout root. bind finds both children by id and throws naming the first missing one. It
 * exposes the root twice: privately as root for getRoot and publicly as rootView.
 */
package com.velbeto.dongbaohui.communitymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.communitymodule.R;
import com.velbeto.dongbaohui.mylibrary.view.CustomRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CommunityFListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CustomRecyclerView messageList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Same object as root: bind passes the one cast view for both, so rootView == root always holds.
   */
  @NonNull
  public final RelativeLayout rootView;

  private CommunityFListLayoutBinding(@NonNull RelativeLayout root,
      @NonNull CustomRecyclerView messageList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rootView) {
    this.root = root;
    this.messageList = messageList;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommunityFListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityFListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so bind receives the layout root. A true
    // flag then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.community_f_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityFListLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // message_list is checked before refreshLayout. Whichever is missing first leaves the block
    // with id still holding its value.
    missingId: {
      id = R.id.message_list;
      CustomRecyclerView messageList = rootView.findViewById(id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root needs no id lookup because it is the passed view itself. It cannot be missing,
      // only of the wrong type, which throws ClassCastException.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      return new CommunityFListLayoutBinding((RelativeLayout) rootView, messageList, refreshLayout,
          rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
