/*
 * Binds the home_f_follow_header_layout layout, whose root is a RelativeLayout, to six typed view
 * fields. The inflate overloads inflate the layout and pass the root to bind, which looks up every
 * child by id and builds the binding only if all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.NestedRecyclerView;

public final class HomeFFollowHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView aivHead;

  @NonNull
  public final AppCompatTextView atvFollowAuthor;

  @NonNull
  public final AppCompatTextView atvFollowMore;

  @NonNull
  public final AppCompatTextView atvLatestVideo;

  @NonNull
  public final NestedRecyclerView rvFollow;

  @NonNull
  public final NestedRecyclerView rvLatestVideo;

  /**
   * Private, so instances come only from bind after all six lookups have succeeded.
   */
  private HomeFFollowHeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView aivHead, @NonNull AppCompatTextView atvFollowAuthor,
      @NonNull AppCompatTextView atvFollowMore, @NonNull AppCompatTextView atvLatestVideo,
      @NonNull NestedRecyclerView rvFollow, @NonNull NestedRecyclerView rvLatestVideo) {
    this.rootView = rootView;
    this.aivHead = aivHead;
    this.atvFollowAuthor = atvFollowAuthor;
    this.atvFollowMore = atvFollowMore;
    this.atvLatestVideo = atvLatestVideo;
    this.rvFollow = rvFollow;
    this.rvLatestVideo = rvLatestVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFFollowHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-based layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFFollowHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the layout root. A true attachToParent with a
    // null parent makes the addView below throw a NullPointerException.
    View root = inflater.inflate(R.layout.home_f_follow_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFFollowHeaderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the failure path can name the missing view.
    int id;
    // A failed lookup breaks out of this block, skips the constructor and goes to the error code.
    // Lookups follow field order, so if aiv_head and rv_follow are both missing, only aiv_head is
    // reported.
    missingId: {
      id = R.id.aiv_head;
      AppCompatImageView aivHead = rootView.findViewById(id);
      if (aivHead == null) {
        break missingId;
      }

      id = R.id.atv_follow_author;
      AppCompatTextView atvFollowAuthor = rootView.findViewById(id);
      if (atvFollowAuthor == null) {
        break missingId;
      }

      id = R.id.atv_follow_more;
      AppCompatTextView atvFollowMore = rootView.findViewById(id);
      if (atvFollowMore == null) {
        break missingId;
      }

      id = R.id.atv_latest_video;
      AppCompatTextView atvLatestVideo = rootView.findViewById(id);
      if (atvLatestVideo == null) {
        break missingId;
      }

      id = R.id.rv_follow;
      NestedRecyclerView rvFollow = rootView.findViewById(id);
      if (rvFollow == null) {
        break missingId;
      }

      id = R.id.rv_latest_video;
      NestedRecyclerView rvLatestVideo = rootView.findViewById(id);
      if (rvLatestVideo == null) {
        break missingId;
      }

      // This cast is the only type check on the root, and it throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new HomeFFollowHeaderLayoutBinding((RelativeLayout) rootView, aivHead, atvFollowAuthor,
          atvFollowMore, atvLatestVideo, rvFollow, rvLatestVideo);
    }
    // id still holds the lookup that returned null, and getResourceName turns it into a readable
    // package:type/name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
