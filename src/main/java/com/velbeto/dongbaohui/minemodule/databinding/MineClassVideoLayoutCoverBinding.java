/*
 * Binds the mine_class_video_layout_cover layout, whose RelativeLayout root holds twenty-two
 * required child views of mixed types. These include image views, text views, a progress bar, a
 * seek bar, layout containers, a GifImageView, a ShapeableImageView and two ShapeView instances.
 * The inflate overloads produce the view tree and hand it to bind. bind looks the children up in a
 * fixed order and builds the holder only if every one is present. The resulting fields are final
 * and non-null, so code holding the binding can use any of them without checks.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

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
import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

import pl.droidsonroids.gif.GifImageView;

/**
 * The constructor is private, so instances come only from bind and each one is tied to a single
 * inflated tree. A second inflation needs a new binding.
 */
public final class MineClassVideoLayoutCoverBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the narrower RelativeLayout type.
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
   * This field is a RelativeLayout container; thumbImage below is a separate ImageView found by
   * its own ID.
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
   * Typed with ShapeView from the mylibrary shape package. The layout must declare these two IDs
   * with that class or a subclass, or the casts in bind fail.
   */
  @NonNull
  public final ShapeView trySeeVideoBuyClassSv;

  @NonNull
  public final ShapeView videoPositionLocationSv;

  /**
   * Stores the references as given without checks; bind is the only caller and never passes null.
   */
  private MineClassVideoLayoutCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull ProgressBar bottomProgressbar,
      @NonNull FrameLayout bottomProgressbarLayout, @NonNull TextView current,
      @NonNull TextView currentTv, @NonNull ImageView fullscreen, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull GifImageView loading, @NonNull TextView middleTv,
      @NonNull ShapeableImageView previewImage, @NonNull ConstraintLayout previewLayout,
      @NonNull SeekBar progress, @NonNull ImageView start,
      @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull ImageView thumbImage, @NonNull TextView title, @NonNull TextView total,
      @NonNull TextView totalTv, @NonNull ShapeView trySeeVideoBuyClassSv,
      @NonNull ShapeView videoPositionLocationSv) {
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
    this.trySeeVideoBuyClassSv = trySeeVideoBuyClassSv;
    this.videoPositionLocationSv = videoPositionLocationSv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineClassVideoLayoutCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not turned into layout parameters
    // and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineClassVideoLayoutCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, which keeps the return value the inflated
    // RelativeLayout rather than the parent. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.mine_class_video_layout_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineClassVideoLayoutCoverBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its ID is reported.
    int id;
    // Lookups run in the order below, so when several IDs are absent only the earliest is
    // reported; for example back is named before bottom_progressbar.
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
      // The view with ID loading must be a GifImageView from the pl.droidsonroids.gif package. Any
      // other class there throws ClassCastException rather than reaching the missing-ID path.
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

      // This ID is camel-case, unlike the snake_case IDs around it, so its R field is
      // R.id.thumbImage.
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

      id = R.id.try_see_video_buy_class_sv;
      ShapeView trySeeVideoBuyClassSv = (ShapeView) rootView.findViewById(id);
      if (trySeeVideoBuyClassSv == null) {
        break missingId;
      }

      id = R.id.video_position_location_sv;
      ShapeView videoPositionLocationSv = (ShapeView) rootView.findViewById(id);
      if (videoPositionLocationSv == null) {
        break missingId;
      }

      // All twenty-two lookups succeeded. Arguments follow the constructor's parameter order,
      // which must stay in step with the field list, and rootView is cast to RelativeLayout.
      return new MineClassVideoLayoutCoverBinding((RelativeLayout) rootView, back, bottomProgressbar,
          bottomProgressbarLayout, current, currentTv, fullscreen, layoutBottom, layoutTop, loading,
          middleTv, previewImage, previewLayout, progress, start, surfaceContainer, thumb,
          thumbImage, title, total, totalTv, trySeeVideoBuyClassSv, videoPositionLocationSv);
    }
    // Converts the numeric ID left by the failing step into its resource name. A missing
    // surface_container, for example, would be reported with a name ending in
    // id/surface_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
