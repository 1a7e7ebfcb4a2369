/*
 * Holds typed references to the views of the activity_my_fans_layout screen, so callers reach them
 * through fields. inflate creates the tree and delegates to bind; bind can also take a tree
 * inflated elsewhere. bind looks up the required IDs in order and builds the binding only when all
 * are present. One field is the root itself rather than a looked-up child.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyFansLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout LLTitle;

  /**
   * The same object as the root: bind assigns the cast root here, so this field and getRoot return
   * one instance.
   */
  @NonNull
  public final RelativeLayout RLMyFollowLayout;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final RecyclerView myfansList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTopicTitleName;

  private ActivityMyFansLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout LLTitle, @NonNull RelativeLayout RLMyFollowLayout,
      @NonNull ImageView ivReturn, @NonNull RecyclerView myfansList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvTopicTitleName) {
    this.rootView = rootView;
    this.LLTitle = LLTitle;
    this.RLMyFollowLayout = RLMyFollowLayout;
    this.ivReturn = ivReturn;
    this.myfansList = myfansList;
    this.refreshLayout = refreshLayout;
    this.tvTopicTitleName = tvTopicTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFansLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFansLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false toward LayoutInflater, so the returned view is the layout's
    // own root; when requested, it is added to the parent by hand before binding.
    View root = inflater.inflate(R.layout.activity_my_fans_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFansLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the first view not found;
    // if myfans_list is absent, id is R.id.myfans_list and the later lookups do not run.
    missingId: {
      id = R.id.LL_title;
      ConstraintLayout LLTitle = rootView.findViewById(id);
      if (LLTitle == null) {
        break missingId;
      }

      // The root carries the RLMyFollowLayout ID, so no lookup, null check or id update is needed
      // here; a missing view after this point is still reported by its own ID.
      RelativeLayout RLMyFollowLayout = (RelativeLayout) rootView;

      id = R.id.iv_return;
      ImageView ivReturn = rootView.findViewById(id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.myfans_list;
      RecyclerView myfansList = rootView.findViewById(id);
      if (myfansList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // SmartRefreshLayout comes from an external library, and the implicit cast fails with a
      // ClassCastException if the layout declares another class for this ID.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_topic_title_name;
      TextView tvTopicTitleName = rootView.findViewById(id);
      if (tvTopicTitleName == null) {
        break missingId;
      }

      return new ActivityMyFansLayoutBinding((RelativeLayout) rootView, LLTitle, RLMyFollowLayout,
          ivReturn, myfansList, refreshLayout, tvTopicTitleName);
    }
    // getResourceName yields the package:type/entry name of the ID stored above, so the message
    // pinpoints the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
