/*
 * Wraps one inflated home_f_follow_list view tree and gives typed references to eleven views found
 * by id, plus the root, so callers do not repeat lookups. Both inflate overloads build the tree
 * from that layout and pass it to bind. bind can also wrap a tree inflated elsewhere. It returns
 * an instance whose fields are all non-null, or it throws. The root must be a SmartRefreshLayout,
 * and that same object is both getRoot() and the refreshLayout field.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.NestedRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeFFollowListBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot(). It is the same object that bind also stores in
   * refreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppCompatImageView aivHead;

  @NonNull
  public final AppCompatTextView atvFollowAuthor;

  @NonNull
  public final AppCompatTextView atvFollowMore;

  @NonNull
  public final AppCompatTextView atvLatestVideo;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final RecyclerView followList;

  @NonNull
  public final LinearLayoutCompat llcEmpty;

  /**
   * bind does not look this up by id. It is the root cast to SmartRefreshLayout, so the layout
   * needs no refresh_layout id for it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedRecyclerView rvFollow;

  @NonNull
  public final NestedRecyclerView rvLatestVideo;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tvEmpty;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private HomeFFollowListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppCompatImageView aivHead, @NonNull AppCompatTextView atvFollowAuthor,
      @NonNull AppCompatTextView atvFollowMore, @NonNull AppCompatTextView atvLatestVideo,
      @NonNull ConstraintLayout clLayout, @NonNull RecyclerView followList,
      @NonNull LinearLayoutCompat llcEmpty, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedRecyclerView rvFollow, @NonNull NestedRecyclerView rvLatestVideo,
      @NonNull Space space, @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.aivHead = aivHead;
    this.atvFollowAuthor = atvFollowAuthor;
    this.atvFollowMore = atvFollowMore;
    this.atvLatestVideo = atvLatestVideo;
    this.clLayout = clLayout;
    this.followList = followList;
    this.llcEmpty = llcEmpty;
    this.refreshLayout = refreshLayout;
    this.rvFollow = rvFollow;
    this.rvLatestVideo = rvLatestVideo;
    this.space = space;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are not turned into LayoutParams, so the
   * caller must attach the returned root itself.
   */
  @NonNull
  public static HomeFFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false with a non-null parent lets the parent build matching LayoutParams for the
    // root. inflate then returns the layout's own root rather than the parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.home_f_follow_list, parent, false);
    // If attachToParent is true and parent is null, the call reaches parent.addView and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants. The first null result breaks out with id
   * still set to that lookup. For example, if aiv_head is found but atv_follow_author is not, the
   * message ends with <package>:id/atv_follow_author and the later ids are never searched.
   */
  @NonNull
  public static HomeFFollowListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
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

      id = R.id.cl_layout;
      ConstraintLayout clLayout = rootView.findViewById(id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.follow_list;
      RecyclerView followList = rootView.findViewById(id);
      if (followList == null) {
        break missingId;
      }

      id = R.id.llc_empty;
      LinearLayoutCompat llcEmpty = rootView.findViewById(id);
      if (llcEmpty == null) {
        break missingId;
      }

      // This cast runs only after the seven lookups above succeed. A missing id among them is
      // reported first, and a root of another type then fails here with ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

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

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new HomeFFollowListBinding((SmartRefreshLayout) rootView, aivHead, atvFollowAuthor,
          atvFollowMore, atvLatestVideo, clLayout, followList, llcEmpty, refreshLayout, rvFollow,
          rvLatestVideo, space, tvEmpty);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
