/*
 * Binds the home_video_layout_cover layout: a RelativeLayout root holding a progress bar, a seek
 * bar, a GIF view, several text and image views, and nested layouts. Both inflate overloads end in
 * bind, which searches for sixteen children in a fixed order. Only when all are found does it hand
 * them, with the root, to the private constructor. The first absent id stops the search and is
 * reported by its resource name. The resulting object only exposes these references through final
 * fields and getRoot, and keeps no other state.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.homesmodule.R;

import pl.droidsonroids.gif.GifImageView;

public final class HomeVideoLayoutCoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every field here, this is found by searching all descendants of the root, so it may sit
   * at any depth; the binding keeps no record of how the views are nested.
   */
  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final FrameLayout bottomProgressbarLayout;

  @NonNull
  public final TextView current;

  @NonNull
  public final TextView currentTv;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final GifImageView loading;

  @NonNull
  public final TextView middleTv;

  @NonNull
  public final ShapeableImageView previewImage;

  @NonNull
  public final ConstraintLayout previewLayout;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalTv;

  /**
   * The constructor takes references that bind has already checked. Because it is private, bind is
   * the only way in, so every instance has all sixteen fields non-null.
   */
  private HomeVideoLayoutCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar bottomProgressbar, @NonNull FrameLayout bottomProgressbarLayout,
      @NonNull TextView current, @NonNull TextView currentTv, @NonNull LinearLayout layoutBottom,
      @NonNull GifImageView loading, @NonNull TextView middleTv,
      @NonNull ShapeableImageView previewImage, @NonNull ConstraintLayout previewLayout,
      @NonNull SeekBar progress, @NonNull ImageView start, @NonNull FrameLayout surfaceContainer,
      @NonNull RelativeLayout thumb, @NonNull ImageView thumbImage, @NonNull TextView total,
      @NonNull TextView totalTv) {
    this.rootView = rootView;
    this.bottomProgressbar = bottomProgressbar;
    this.bottomProgressbarLayout = bottomProgressbarLayout;
    this.current = current;
    this.currentTv = currentTv;
    this.layoutBottom = layoutBottom;
    this.loading = loading;
    this.middleTv = middleTv;
    this.previewImage = previewImage;
    this.previewLayout = previewLayout;
    this.progress = progress;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.total = total;
    this.totalTv = totalTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVideoLayoutCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // This equals passing no parent and no attachment: the returned root is detached and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVideoLayoutCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which the
    // RelativeLayout cast in bind depends on; attaching is done separately below.
    View root = inflater.inflate(R.layout.home_video_layout_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVideoLayoutCoverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The sixteen lookups run in the order listed, and each one sets id first. If a layout lacks
    // both loading and thumb, the break at loading fires first, so the error names only loading
    // and thumb is never checked.
    missingId: {
      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = rootView.findViewById(id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar_layout;
      FrameLayout bottomProgressbarLayout = rootView.findViewById(id);
      if (bottomProgressbarLayout == null) {
        break missingId;
      }

      id = R.id.current;
      // current and currentTv are separate ids and separate TextViews, and both must exist, just
      // as total and total_tv must later.
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.current_tv;
      TextView currentTv = rootView.findViewById(id);
      if (currentTv == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.loading;
      // The typed assignment to GifImageView, from the pl.droidsonroids.gif library, fails with
      // ClassCastException if the view under this id has another class.
      GifImageView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.middle_tv;
      TextView middleTv = rootView.findViewById(id);
      if (middleTv == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ShapeableImageView previewImage = rootView.findViewById(id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      ConstraintLayout previewLayout = rootView.findViewById(id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = rootView.findViewById(id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = rootView.findViewById(id);
      if (totalTv == null) {
        break missingId;
      }

      // This is reached only after every lookup has returned non-null, and the root itself must be
      // a RelativeLayout for the cast.
      return new HomeVideoLayoutCoverBinding((RelativeLayout) rootView, bottomProgressbar,
          bottomProgressbarLayout, current, currentTv, layoutBottom, loading, middleTv, previewImage,
          previewLayout, progress, start, surfaceContainer, thumb, thumbImage, total, totalTv);
    }
    // This runs only after a break. id is always an R.id value at that point, so getResourceName
    // can resolve it in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
