/*
 * Binds the activity_simple_detail_player layout to typed final fields: inflate turns the layout
 * resource into a view tree and hands its root to bind, which looks up each required child by id
 * and either builds the binding or throws. The root RelativeLayout is held twice, as the private
 * rootView returned by getRoot and as the public activityDetailPlayer, so both names refer to one
 * object.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivitySimpleDetailPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; bind takes it by casting the root rather than by an id lookup, so
   * it is never reported as missing.
   */
  @NonNull
  public final RelativeLayout activityDetailPlayer;

  @NonNull
  public final StandardGSYVideoPlayer detailPlayer;

  @NonNull
  public final NestedScrollView postDetailNestedScroll;

  private ActivitySimpleDetailPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDetailPlayer, @NonNull StandardGSYVideoPlayer detailPlayer,
      @NonNull NestedScrollView postDetailNestedScroll) {
    this.rootView = rootView;
    this.activityDetailPlayer = activityDetailPlayer;
    this.detailPlayer = detailPlayer;
    this.postDetailNestedScroll = postDetailNestedScroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleDetailPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleDetailPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root while attachToRoot stays
    // false; attaching, if asked for, is done by the separate addView call, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_simple_detail_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleDetailPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    RelativeLayout activityDetailPlayer = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.detail_player;
      StandardGSYVideoPlayer detailPlayer = rootView.findViewById(id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.post_detail_nested_scroll;
      NestedScrollView postDetailNestedScroll = rootView.findViewById(id);
      if (postDetailNestedScroll == null) {
        break missingId;
      }

      return new ActivitySimpleDetailPlayerBinding((RelativeLayout) rootView, activityDetailPlayer,
          detailPlayer, postDetailNestedScroll);
    }

    // Reached only through a break, so id holds the first lookup that failed: if detail_player is
    // found but post_detail_nested_scroll is not, the message names post_detail_nested_scroll.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
