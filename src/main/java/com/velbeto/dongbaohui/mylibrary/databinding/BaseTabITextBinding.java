/*
 * Wraps the base_tab_i_text layout, rooted in a LinearLayoutCompat, and exposes eight child views
 * as typed fields, among them a ConstraintLayout container, image views and text views. Both
 * inflate overloads lead into bind, which checks each id in turn. It builds the binding only when
 * every view is present and throws otherwise.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseTabITextBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clImgVideo;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ImageView ivImagePlay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoTime;

  /**
   * Reached only from bind, after every argument has been found non-null.
   */
  private BaseTabITextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clImgVideo, @NonNull ImageView ivHead,
      @NonNull ShapeableImageView ivImage, @NonNull ImageView ivImagePlay, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvVideoTime) {
    this.rootView = rootView;
    this.clImgVideo = clImgVideo;
    this.ivHead = ivHead;
    this.ivImage = ivImage;
    this.ivImagePlay = ivImagePlay;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTabITextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTabITextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that bind gets the inflated root; passing parent still gives the
    // root layout parameters suited to that parent.
    View root = inflater.inflate(R.layout.base_tab_i_text, parent, false);
    // A true flag requires a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTabITextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_img_video;
      ConstraintLayout clImgVideo = (ConstraintLayout) rootView.findViewById(id);
      if (clImgVideo == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // ivImage must be a ShapeableImageView, while ivHead and ivImagePlay only need to be an
      // ImageView; a layout that declares other classes fails with a ClassCastException.
      ShapeableImageView ivImage = (ShapeableImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_image_play;
      ImageView ivImagePlay = (ImageView) rootView.findViewById(id);
      if (ivImagePlay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = (TextView) rootView.findViewById(id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // The root is cast here, after all child checks, so a root of another class fails only once
      // all eight children are found.
      return new BaseTabITextBinding((LinearLayoutCompat) rootView, clImgVideo, ivHead, ivImage,
          ivImagePlay, tvName, tvTime, tvTitle, tvVideoTime);
    }
    // The message is built from the id of the failed lookup; for example, a missing tv_time gives
    // text ending in its resource name, id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
