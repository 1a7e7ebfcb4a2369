/*
 * Binds base_i_video_layout, a ShapeConstraintLayout root whose required children are two
 * ImageViews, a ShapeableImageView and three TextViews. Either inflate overload inflates detached,
 * optionally attaches to the parent, then calls bind. bind looks up each child by ID in order and
 * takes sclRoot from the root itself by casting. It throws a NullPointerException naming the first
 * missing ID if any lookup returns null.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.mylibrary.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeConstraintLayout;

public final class BaseIVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView cpPlayIcon;

  @NonNull
  public final ImageView headerIv;

  @NonNull
  public final TextView nameTv;

  /**
   * Same object as the private rootView returned by getRoot; bind assigns both from the one root
   * view.
   */
  @NonNull
  public final ShapeConstraintLayout sclRoot;

  @NonNull
  public final ShapeableImageView videoCoverIv;

  @NonNull
  public final TextView videoPlayTimeTv;

  @NonNull
  public final TextView videoTitleTv;

  private BaseIVideoLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView cpPlayIcon, @NonNull ImageView headerIv, @NonNull TextView nameTv,
      @NonNull ShapeConstraintLayout sclRoot, @NonNull ShapeableImageView videoCoverIv,
      @NonNull TextView videoPlayTimeTv, @NonNull TextView videoTitleTv) {
    this.rootView = rootView;
    this.cpPlayIcon = cpPlayIcon;
    this.headerIv = headerIv;
    this.nameTv = nameTv;
    this.sclRoot = sclRoot;
    this.videoCoverIv = videoCoverIv;
    this.videoPlayTimeTv = videoPlayTimeTv;
    this.videoTitleTv = videoTitleTv;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseIVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseIVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_i_video_layout, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseIVideoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break leaves the failing ID behind. For example, if
    // cp_play_icon and header_iv are found but name_tv is not, the block exits with id equal to
    // R.id.name_tv before the root cast or the later lookups run.
    missingId: {
      id = R.id.cp_play_icon;
      ImageView cpPlayIcon = rootView.findViewById(id);
      if (cpPlayIcon == null) {
        break missingId;
      }

      id = R.id.header_iv;
      ImageView headerIv = rootView.findViewById(id);
      if (headerIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // sclRoot is not looked up by ID, so it cannot cause a missing-ID error; a root that is not
      // a ShapeConstraintLayout throws ClassCastException here.
      ShapeConstraintLayout sclRoot = (ShapeConstraintLayout) rootView;

      id = R.id.video_cover_iv;
      ShapeableImageView videoCoverIv = rootView.findViewById(id);
      if (videoCoverIv == null) {
        break missingId;
      }

      id = R.id.video_play_time_tv;
      TextView videoPlayTimeTv = rootView.findViewById(id);
      if (videoPlayTimeTv == null) {
        break missingId;
      }

      id = R.id.video_title_tv;
      TextView videoTitleTv = rootView.findViewById(id);
      if (videoTitleTv == null) {
        break missingId;
      }

      return new BaseIVideoLayoutBinding((ShapeConstraintLayout) rootView, cpPlayIcon, headerIv,
          nameTv, sclRoot, videoCoverIv, videoPlayTimeTv, videoTitleTv);
    }
    // Builds the message from the resource name of whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
