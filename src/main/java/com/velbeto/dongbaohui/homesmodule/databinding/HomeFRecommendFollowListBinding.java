/*
 * Turns the home_f_recommend_follow_list layout into a holder of its RecyclerView and TitleBar
 * under a LinearLayoutCompat root. inflate builds the tree, optionally adds it to a parent and
 * hands the root to bind. bind finds both children by id and throws, naming the first one that is
 * missing.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.TitleBar;

public final class HomeFRecommendFollowListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvFollowList;

  @NonNull
  public final TitleBar titleBar;

  private HomeFRecommendFollowListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvFollowList, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rvFollowList = rvFollowList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFRecommendFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFRecommendFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the new root rather than parent for bind. addView
    // below attaches when asked, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.home_f_recommend_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFRecommendFollowListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // rv_follow_list is checked first, so if both views are absent the error names it rather
      // than title_bar.
      id = R.id.rv_follow_list;
      RecyclerView rvFollowList = (RecyclerView) rootView.findViewById(id);
      if (rvFollowList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a tree whose root is not a LinearLayoutCompat throws
      // ClassCastException here.
      return new HomeFRecommendFollowListBinding((LinearLayoutCompat) rootView, rvFollowList,
          titleBar);
    }
    // id still holds the id whose lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
