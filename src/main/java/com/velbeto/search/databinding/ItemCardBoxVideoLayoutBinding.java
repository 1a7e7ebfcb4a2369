/*
 * Binds the item_card_box_video_layout card, whose root is a ShapeConstraintLayout, to seven typed
 * child views plus the root itself. inflate creates the view tree and hands it to bind. bind
 * checks the seven ids in a fixed order and either builds the instance or throws, naming the first
 * id it could not find. Once built, the final fields stay tied to those views for as long as the
 * binding is kept.
 */
package com.velbeto.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeConstraintLayout;
import com.velbeto.search.R;

public final class ItemCardBoxVideoLayoutBinding implements ViewBinding {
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

  /**
   * This is the same object that getRoot returns; bind fills it from rootView itself, not from an
   * id lookup.
   */
  @NonNull
  public final ShapeConstraintLayout videoLayout;

  /**
   * Private, so instances come only from bind, after all seven lookups have returned non-null
   * views.
   */
  private ItemCardBoxVideoLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatImageView ivHeader, @NonNull AppCompatImageView ivPlayIcon,
      @NonNull ShapeableImageView sivImage, @NonNull TextView tvName, @NonNull TextView tvText,
      @NonNull TextView tvVideoPlayCount, @NonNull TextView tvVideoPlayTime,
      @NonNull ShapeConstraintLayout videoLayout) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivPlayIcon = ivPlayIcon;
    this.sivImage = sivImage;
    this.tvName = tvName;
    this.tvText = tvText;
    this.tvVideoPlayCount = tvVideoPlayCount;
    this.tvVideoPlayTime = tvVideoPlayTime;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBoxVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container, and the
    // returned view is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBoxVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters, and the inflater never attaches the
    // view itself; addView does that, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_card_box_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBoxVideoLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_header;
      // Assigning the lookup to a typed local casts the found view, so a view with this id but
      // another class throws ClassCastException here instead of yielding null.
      AppCompatImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_play_icon;
      AppCompatImageView ivPlayIcon = rootView.findViewById(id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.siv_image;
      ShapeableImageView sivImage = rootView.findViewById(id);
      if (sivImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_video_play_count;
      TextView tvVideoPlayCount = rootView.findViewById(id);
      if (tvVideoPlayCount == null) {
        break missingId;
      }

      // Checks stop at the first null: if tv_name is missing, the three later ids are never
      // searched, and the message names tv_name.
      id = R.id.tv_video_play_time;
      TextView tvVideoPlayTime = rootView.findViewById(id);
      if (tvVideoPlayTime == null) {
        break missingId;
      }

      // The root is accepted without an id check as long as it is a ShapeConstraintLayout;
      // otherwise this cast throws ClassCastException.
      ShapeConstraintLayout videoLayout = (ShapeConstraintLayout) rootView;

      return new ItemCardBoxVideoLayoutBinding((ShapeConstraintLayout) rootView, ivHeader,
          ivPlayIcon, sivImage, tvName, tvText, tvVideoPlayCount, tvVideoPlayTime, videoLayout);
    }
    // Turns the failing integer id into its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
