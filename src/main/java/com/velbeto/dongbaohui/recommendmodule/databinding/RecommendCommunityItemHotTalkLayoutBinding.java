/*
 * Wraps the recommend_community_item_hot_talk_layout layout in typed fields: a ConstraintLayout
 * root with three TextViews, two ImageViews and a divider-like View. The inflate overloads create
 * the root and pass it to bind. bind checks six ids in sequence and jumps to the error path at the
 * first gap. A returned binding therefore has every field set, and a failed one reports exactly
 * one missing id.
 */
package com.velbeto.dongbaohui.recommendmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.recommendmodule.R;

public final class RecommendCommunityItemHotTalkLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hotTalkName;

  @NonNull
  public final TextView hotTalkNum;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivWellNum;

  @NonNull
  public final TextView tvNumber;

  /**
   * Typed as plain View, so any widget carrying the view_line id is accepted.
   */
  @NonNull
  public final View viewLine;

  private RecommendCommunityItemHotTalkLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hotTalkName, @NonNull TextView hotTalkNum, @NonNull ImageView ivHot,
      @NonNull ImageView ivWellNum, @NonNull TextView tvNumber, @NonNull View viewLine) {
    this.rootView = rootView;
    this.hotTalkName = hotTalkName;
    this.hotTalkNum = hotTalkNum;
    this.ivHot = ivHot;
    this.ivWellNum = ivWellNum;
    this.tvNumber = tvNumber;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendCommunityItemHotTalkLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendCommunityItemHotTalkLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent exists, so the parent contributes only layout params. The
    // explicit addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recommend_community_item_hot_talk_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendCommunityItemHotTalkLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so on a break it names the failing view. If
    // hot_talk_name, hot_talk_num and iv_hot are found but iv_well_num is absent, the message
    // names iv_well_num, and tv_number and view_line are never searched.
    missingId: {
      id = R.id.hot_talk_name;
      TextView hotTalkName = rootView.findViewById(id);
      if (hotTalkName == null) {
        break missingId;
      }

      id = R.id.hot_talk_num;
      TextView hotTalkNum = rootView.findViewById(id);
      if (hotTalkNum == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      // The generic result is cast to ImageView on assignment; a non-ImageView with this id throws
      // ClassCastException rather than being treated as missing.
      ImageView ivHot = rootView.findViewById(id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_well_num;
      ImageView ivWellNum = rootView.findViewById(id);
      if (ivWellNum == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast expects the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new RecommendCommunityItemHotTalkLayoutBinding((ConstraintLayout) rootView,
          hotTalkName, hotTalkNum, ivHot, ivWellNum, tvNumber, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
