/*
 * Binds the home_live_video_desc_layout resource, a RelativeLayout tree that holds a seek bar, two
 * progress widgets, time and title labels, image buttons, a GIF view and thumbnail and preview
 * containers, to typed final fields. inflate builds the tree and defers to bind. bind resolves all
 * twenty views by ID and either constructs the binding or throws with the name of the first
 * missing ID. No state is shared beyond the view references, which are fixed at construction.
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

/**
 * Created only through bind, since the constructor is private, so every field is a checked,
 * non-null view from one tree.
 */
public final class HomeLiveVideoDescLayoutBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final FrameLayout bottomProgressbarLayout;

  @NonNull
  public final TextView current;

  @NonNull
  public final TextView currentTv;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * A GifImageView from the android-gif-drawable library, so the layout must declare this ID on
   * that class or the cast in bind fails.
   */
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

  /**
   * A RelativeLayout container found by ID, separate from the root even though it has the same
   * type.
   */
  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalTv;

  /**
   * Copies each lookup result into its field; nulls were already rejected by bind.
   */
  private HomeLiveVideoDescLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ProgressBar bottomProgressbar, @NonNull FrameLayout bottomProgressbarLayout,
      @NonNull TextView current, @NonNull TextView currentTv, @NonNull ImageView fullscreen,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
      @NonNull GifImageView loading, @NonNull TextView middleTv,
      @NonNull ShapeableImageView previewImage, @NonNull ConstraintLayout previewLayout,
      @NonNull SeekBar progress, @NonNull ImageView start, @NonNull FrameLayout surfaceContainer,
      @NonNull RelativeLayout thumb, @NonNull ImageView thumbImage, @NonNull TextView title,
      @NonNull TextView total, @NonNull TextView totalTv) {
    this.rootView = rootView;
    this.back = back;
    this.bottomProgressbar = bottomProgressbar;
    this.bottomProgressbarLayout = bottomProgressbarLayout;
    this.current = current;
    this.currentTv = currentTv;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.middleTv = middleTv;
    this.previewImage = previewImage;
    this.previewLayout = previewLayout;
    this.progress = progress;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
    this.total = total;
    this.totalTv = totalTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: it delegates with a null parent and false, so the root gets no parent
   * LayoutParams.
   */
  @NonNull
  public static HomeLiveVideoDescLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLiveVideoDescLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate LayoutParams here; attachToRoot stays false so the
    // returned root is the layout's own view.
    View root = inflater.inflate(R.layout.home_live_video_desc_layout, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or the final cast throws ClassCastException. Views are
   * looked up in field order, and the first null ends the search.
   */
  @NonNull
  public static HomeLiveVideoDescLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it identifies the view that was not found.
    int id;
    // Any break jumps past the return to the error path below; a run with no missing view returns
    // from inside this block.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = (ProgressBar) rootView.findViewById(id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar_layout;
      FrameLayout bottomProgressbarLayout = (FrameLayout) rootView.findViewById(id);
      if (bottomProgressbarLayout == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = (TextView) rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.current_tv;
      TextView currentTv = (TextView) rootView.findViewById(id);
      if (currentTv == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = (ImageView) rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = (LinearLayout) rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = (LinearLayout) rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      GifImageView loading = (GifImageView) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.middle_tv;
      TextView middleTv = (TextView) rootView.findViewById(id);
      if (middleTv == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ShapeableImageView previewImage = (ShapeableImageView) rootView.findViewById(id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      ConstraintLayout previewLayout = (ConstraintLayout) rootView.findViewById(id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = (SeekBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = (ImageView) rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = (FrameLayout) rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = (RelativeLayout) rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      // Unlike the other IDs, this one is camelCase, so the layout must declare exactly thumbImage
      // for the lookup to succeed.
      id = R.id.thumbImage;
      ImageView thumbImage = (ImageView) rootView.findViewById(id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = (TextView) rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = (TextView) rootView.findViewById(id);
      if (totalTv == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The root is cast once more to
      // become the binding's root.
      return new HomeLiveVideoDescLayoutBinding((RelativeLayout) rootView, back, bottomProgressbar,
          bottomProgressbarLayout, current, currentTv, fullscreen, layoutBottom, layoutTop, loading,
          middleTv, previewImage, previewLayout, progress, start, surfaceContainer, thumb,
          thumbImage, title, total, totalTv);
    }
    // Converts the numeric ID to its package:type/entry name so the message names the missing
    // view, for example one ending in ":id/total_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
