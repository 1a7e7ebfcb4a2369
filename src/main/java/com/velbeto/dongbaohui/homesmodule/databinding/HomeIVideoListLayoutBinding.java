/*
 * Gives callers typed references to the root and seven child views of the home_i_video_list_layout
 * layout. The inflate overloads inflate the layout and hand the root to bind. bind looks up each
 * child by id and builds the instance only when all seven are present. The root must be the
 * library's ShapeConstraintLayout.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeConstraintLayout;

/**
 * Immutable once built; each instance wraps exactly one inflated view tree.
 */
public final class HomeIVideoListLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView cpImage;

  @NonNull
  public final ImageView cpPlayIcon;

  @NonNull
  public final TextView cpText;

  @NonNull
  public final ImageView headerIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView videoPlayCountTv;

  @NonNull
  public final TextView videoPlayTimeTv;

  /**
   * Reached only from bind, after every view has been found and cast.
   */
  private HomeIVideoListLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeableImageView cpImage, @NonNull ImageView cpPlayIcon, @NonNull TextView cpText,
      @NonNull ImageView headerIv, @NonNull TextView nameTv, @NonNull TextView videoPlayCountTv,
      @NonNull TextView videoPlayTimeTv) {
    this.rootView = rootView;
    this.cpImage = cpImage;
    this.cpPlayIcon = cpPlayIcon;
    this.cpText = cpText;
    this.headerIv = headerIv;
    this.nameTv = nameTv;
    this.videoPlayCountTv = videoPlayCountTv;
    this.videoPlayTimeTv = videoPlayTimeTv;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIVideoListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIVideoListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape layout params; attaching is done separately below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_i_video_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the fixed order below, and the first id that findViewById cannot resolve in
   * rootView or its descendants stops the search.
   */
  @NonNull
  public static HomeIVideoListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips construction and leaves id set to the failed
    // lookup.
    missingId: {
      id = R.id.cp_image;
      ShapeableImageView cpImage = (ShapeableImageView) rootView.findViewById(id);
      if (cpImage == null) {
        break missingId;
      }

      id = R.id.cp_play_icon;
      ImageView cpPlayIcon = (ImageView) rootView.findViewById(id);
      if (cpPlayIcon == null) {
        break missingId;
      }

      id = R.id.cp_text;
      TextView cpText = (TextView) rootView.findViewById(id);
      if (cpText == null) {
        break missingId;
      }

      id = R.id.header_iv;
      ImageView headerIv = (ImageView) rootView.findViewById(id);
      if (headerIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.video_play_count_tv;
      TextView videoPlayCountTv = (TextView) rootView.findViewById(id);
      if (videoPlayCountTv == null) {
        break missingId;
      }

      id = R.id.video_play_time_tv;
      TextView videoPlayTimeTv = (TextView) rootView.findViewById(id);
      if (videoPlayTimeTv == null) {
        break missingId;
      }

      // Casting the root happens last, so a root of the wrong class surfaces as ClassCastException
      // only after all children were found.
      return new HomeIVideoListLayoutBinding((ShapeConstraintLayout) rootView, cpImage, cpPlayIcon,
          cpText, headerIv, nameTv, videoPlayCountTv, videoPlayTimeTv);
    }
    // Example: if cp_image and cp_play_icon resolve but cp_text does not, id equals R.id.cp_text
    // and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
