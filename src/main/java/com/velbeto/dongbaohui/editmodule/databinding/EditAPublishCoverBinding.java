/*
 * Binds the edit_a_publish_cover layout: eleven required children of a ConstraintLayout root,
 * including three ShapeView controls, a RecyclerView, a FrameLayout container and several text and
 * image views. No child gets a nested binding, so every field refers to the found view itself.
 * inflate builds the tree and hands it to bind. bind either returns an object in which every field
 * is filled or throws a NullPointerException that names the first id it could not find.
 */
package com.velbeto.dongbaohui.editmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.editmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class EditAPublishCoverBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView actionSv;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final AppCompatImageView coverIv;

  @NonNull
  public final RecyclerView coverRv;

  /**
   * A FrameLayout looked up like any other child; this class puts nothing into it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ShapeView horizontalSv;

  @NonNull
  public final TextView selectCoverTips;

  @NonNull
  public final View topBgView;

  @NonNull
  public final ShapeView verticalSv;

  @NonNull
  public final TextView videoAlbumTv;

  @NonNull
  public final TextView videoCoverSelectTv;

  private EditAPublishCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeView actionSv, @NonNull AppCompatImageView backIv,
      @NonNull AppCompatImageView coverIv, @NonNull RecyclerView coverRv,
      @NonNull FrameLayout fragmentContainer, @NonNull ShapeView horizontalSv,
      @NonNull TextView selectCoverTips, @NonNull View topBgView, @NonNull ShapeView verticalSv,
      @NonNull TextView videoAlbumTv, @NonNull TextView videoCoverSelectTv) {
    this.rootView = rootView;
    this.actionSv = actionSv;
    this.backIv = backIv;
    this.coverIv = coverIv;
    this.coverRv = coverRv;
    this.fragmentContainer = fragmentContainer;
    this.horizontalSv = horizontalSv;
    this.selectCoverTips = selectCoverTips;
    this.topBgView = topBgView;
    this.verticalSv = verticalSv;
    this.videoAlbumTv = videoAlbumTv;
    this.videoCoverSelectTv = videoCoverSelectTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditAPublishCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so it has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditAPublishCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so that bind gets the layout's root and not the parent, which
    // LayoutInflater would return if it attached. Passing parent still gives correct layout
    // params, but a true attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.edit_a_publish_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditAPublishCoverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this fixed order, and each one sets id first, so an early break leaves
      // id on the failing view. If action_sv and back_iv are found but cover_iv is not, id is
      // R.id.cover_iv.
      id = R.id.action_sv;
      ShapeView actionSv = rootView.findViewById(id);
      if (actionSv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      AppCompatImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      AppCompatImageView coverIv = rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.cover_rv;
      RecyclerView coverRv = rootView.findViewById(id);
      if (coverRv == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.horizontal_sv;
      ShapeView horizontalSv = rootView.findViewById(id);
      if (horizontalSv == null) {
        break missingId;
      }

      id = R.id.select_cover_tips;
      TextView selectCoverTips = rootView.findViewById(id);
      if (selectCoverTips == null) {
        break missingId;
      }

      id = R.id.top_bg_view;
      View topBgView = rootView.findViewById(id);
      if (topBgView == null) {
        break missingId;
      }

      id = R.id.vertical_sv;
      ShapeView verticalSv = rootView.findViewById(id);
      if (verticalSv == null) {
        break missingId;
      }

      id = R.id.video_album_tv;
      TextView videoAlbumTv = rootView.findViewById(id);
      if (videoAlbumTv == null) {
        break missingId;
      }

      // The last lookup: once it passes, all eleven views are known to be non-null.
      id = R.id.video_cover_select_tv;
      TextView videoCoverSelectTv = rootView.findViewById(id);
      if (videoCoverSelectTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // eleven lookups succeeded.
      return new EditAPublishCoverBinding((ConstraintLayout) rootView, actionSv, backIv, coverIv,
          coverRv, fragmentContainer, horizontalSv, selectCoverTips, topBgView, verticalSv,
          videoAlbumTv, videoCoverSelectTv);
    }
    // For the cover_iv example above, the message ends with the entry name cover_iv in the
    // "package:type/entry" form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
