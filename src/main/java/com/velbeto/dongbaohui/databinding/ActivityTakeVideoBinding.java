/*
 * Binds the activity_take_video layout, whose root is a LinearLayout, to typed fields for an
 * ImageView, a Button and a RecyclerView. inflate builds the tree and passes the root to bind.
 * bind resolves the three views by ID and throws a NullPointerException naming the first one
 * missing.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class ActivityTakeVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button takeVideo;

  /**
   * Only the view itself is bound; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView videoPic;

  private ActivityTakeVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull Button takeVideo, @NonNull RecyclerView videoPic) {
    this.rootView = rootView;
    this.image = image;
    this.takeVideo = takeVideo;
    this.videoPic = videoPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding by hand means parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_take_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run image, then take_video, then video_pic; the first null skips the return and
    // leaves id on that view for the message.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.take_video;
      Button takeVideo = rootView.findViewById(id);
      if (takeVideo == null) {
        break missingId;
      }

      id = R.id.video_pic;
      RecyclerView videoPic = rootView.findViewById(id);
      if (videoPic == null) {
        break missingId;
      }

      return new ActivityTakeVideoBinding((LinearLayout) rootView, image, takeVideo, videoPic);
    }
    // Converts the int ID to its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
