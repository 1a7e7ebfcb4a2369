/*
 * Connects a layout whose root is a ShapeConstraintLayout to typed fields for its seven child
 * views: two ShapeableImageViews, one ImageView and four TextViews. Both inflate overloads create
 * the layout detached, attach it to a parent only when asked, and pass the root to bind. bind
 * looks up each child by ID in a fixed order and throws at the first one that is absent, so every
 * field of a built instance is non-null.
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

public final class HomeISayInsureBinding implements ViewBinding {

  /**
   * The layout's top-level view, returned by getRoot; bind casts the given root to
   * ShapeConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  private final ShapeConstraintLayout rootView;

  public final ShapeableImageView cpImage;

  public final ImageView cpPlayIcon;

  public final TextView cpText;

  public final ShapeableImageView headerIv;

  public final TextView nameTv;

  public final TextView videoPlayCountTv;

  public final TextView videoPlayTimeTv;

  private HomeISayInsureBinding(ShapeConstraintLayout rootView, ShapeableImageView cpImage,
      ImageView cpPlayIcon, TextView cpText, ShapeableImageView headerIv, TextView nameTv,
      TextView videoPlayCountTv, TextView videoPlayTimeTv) {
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
  public static HomeISayInsureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeISayInsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and attaches by hand afterwards, so root stays the
    // layout's own top view that bind expects; a true flag needs a non-null parent because addView
    // is called on it.
    View root = inflater.inflate(R.layout.home_i_say_insure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeISayInsureBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so after a break out of the labeled block the
    // error names exactly the first missing child.
    int id;
    missingId: {
      id = R.id.cp_image;
      ShapeableImageView cpImage = rootView.findViewById(id);
      if (cpImage == null) {
        break missingId;
      }

      id = R.id.cp_play_icon;
      ImageView cpPlayIcon = rootView.findViewById(id);
      if (cpPlayIcon == null) {
        break missingId;
      }

      id = R.id.cp_text;
      TextView cpText = rootView.findViewById(id);
      if (cpText == null) {
        break missingId;
      }

      id = R.id.header_iv;
      ShapeableImageView headerIv = rootView.findViewById(id);
      if (headerIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.video_play_count_tv;
      TextView videoPlayCountTv = rootView.findViewById(id);
      if (videoPlayCountTv == null) {
        break missingId;
      }

      id = R.id.video_play_time_tv;
      TextView videoPlayTimeTv = rootView.findViewById(id);
      if (videoPlayTimeTv == null) {
        break missingId;
      }

      return new HomeISayInsureBinding((ShapeConstraintLayout) rootView, cpImage, cpPlayIcon,
          cpText, headerIv, nameTv, videoPlayCountTv, videoPlayTimeTv);
    }
    // Example: if cp_image and cp_play_icon are found but cp_text is not, id still equals
    // R.id.cp_text here, and its resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
