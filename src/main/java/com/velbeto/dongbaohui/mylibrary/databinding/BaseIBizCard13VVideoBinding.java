/*
 * Gives typed access to the views of the base_i_biz_card13_v_video layout: a header image, a play
 * icon, a shaped image and four text fields under a ShapeConstraintLayout root. Either inflate
 * overload builds the tree and passes its root to bind, which looks up every child by ID and hands
 * them to the private constructor. bind either returns a complete binding or throws.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.mylibrary.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeConstraintLayout;

public final class BaseIBizCard13VVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot, whose return type is narrowed to ShapeConstraintLayout so callers need no
   * cast.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivPlayIcon;

  @NonNull
  public final ShapeableImageView sivImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvVideoPlayCount;

  @NonNull
  public final TextView tvVideoPlayTime;

  private BaseIBizCard13VVideoBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatImageView ivHeader, @NonNull AppCompatImageView ivPlayIcon,
      @NonNull ShapeableImageView sivImage, @NonNull TextView tvName, @NonNull TextView tvText,
      @NonNull TextView tvVideoPlayCount, @NonNull TextView tvVideoPlayTime) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivPlayIcon = ivPlayIcon;
    this.sivImage = sivImage;
    this.tvName = tvName;
    this.tvText = tvText;
    this.tvVideoPlayCount = tvVideoPlayCount;
    this.tvVideoPlayTime = tvVideoPlayTime;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseIBizCard13VVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseIBizCard13VVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even when attachToParent is true: parent only supplies
    // layout params, and attaching is done by addView below, so bind always receives the card's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.base_i_biz_card13_v_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseIBizCard13VVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so breaking out of this labeled block leaves id
    // set to the first view that was not found; the checks stop at that first miss.
    missingId: {
      id = R.id.iv_header;
      AppCompatImageView ivHeader = (AppCompatImageView) rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_play_icon;
      AppCompatImageView ivPlayIcon = (AppCompatImageView) rootView.findViewById(id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.siv_image;
      ShapeableImageView sivImage = (ShapeableImageView) rootView.findViewById(id);
      if (sivImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_video_play_count;
      TextView tvVideoPlayCount = (TextView) rootView.findViewById(id);
      if (tvVideoPlayCount == null) {
        break missingId;
      }

      id = R.id.tv_video_play_time;
      TextView tvVideoPlayTime = (TextView) rootView.findViewById(id);
      if (tvVideoPlayTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view whose root is not a
      // ShapeConstraintLayout.
      return new BaseIBizCard13VVideoBinding((ShapeConstraintLayout) rootView, ivHeader, ivPlayIcon,
          sivImage, tvName, tvText, tvVideoPlayCount, tvVideoPlayTime);
    }
    // For example, if only tv_name is absent, id still holds R.id.tv_name and the message ends
    // with its full name in package:id/tv_name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
