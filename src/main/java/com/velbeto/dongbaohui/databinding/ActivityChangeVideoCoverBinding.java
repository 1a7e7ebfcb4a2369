/*
 * Binds the video-cover screen: a ConstraintLayout root holding a preview image, a RecyclerView
 * list, a bottom bar and two text buttons. Both inflate overloads reduce to bind. bind looks up
 * the five views by id in a fixed order and either builds the binding with all of them or throws,
 * naming the first absent id.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class ActivityChangeVideoCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Exposed as found; the binding sets no adapter or layout manager, so the caller must before the
   * list shows anything.
   */
  @NonNull
  public final RecyclerView coverList;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final TextView videoBack;

  @NonNull
  public final TextView videoSure;

  private ActivityChangeVideoCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull RecyclerView coverList,
      @NonNull ImageView imageCover, @NonNull TextView videoBack, @NonNull TextView videoSure) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.coverList = coverList;
    this.imageCover = imageCover;
    this.videoBack = videoBack;
    this.videoSure = videoSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeVideoCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params on the root until it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the screen root bind expects; addView does any
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_video_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeVideoCoverBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // If video_back and video_sure were both missing, id would stop at video_back, since it is
    // checked first, and only that name would appear in the message.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cover_list;
      RecyclerView coverList = rootView.findViewById(id);
      if (coverList == null) {
        break missingId;
      }

      id = R.id.image_cover;
      ImageView imageCover = rootView.findViewById(id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.video_back;
      TextView videoBack = rootView.findViewById(id);
      if (videoBack == null) {
        break missingId;
      }

      id = R.id.video_sure;
      TextView videoSure = rootView.findViewById(id);
      if (videoSure == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise, even
      // after every lookup succeeded.
      return new ActivityChangeVideoCoverBinding((ConstraintLayout) rootView, bottomLayout,
          coverList, imageCover, videoBack, videoSure);
    }
    // Reached only by a break; the numeric id is resolved to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
