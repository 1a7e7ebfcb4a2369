/*
 * Turns the home_i_live_video_desc layout into a binding with two required children, a
 * LiveDescVideo and a title TextView, under a ConstraintLayout root. inflate creates the tree and
 * passes it to bind. bind resolves both children by id and throws with the missing id's resource
 * name if either is absent. Unlike the sibling bindings here, the root is exposed only through
 * getRoot.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.homesmodule.ui.view.video.LiveDescVideo;

public final class HomeILiveVideoDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LiveDescVideo customCoverVideo;

  @NonNull
  public final TextView titleTv;

  private HomeILiveVideoDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull LiveDescVideo customCoverVideo, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.customCoverVideo = customCoverVideo;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeILiveVideoDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeILiveVideoDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here, since attachToRoot is false. The optional
    // addView below attaches the root, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.home_i_live_video_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeILiveVideoDescBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // custom_cover_video must resolve to a LiveDescVideo or a subclass; any other view type with
      // this id makes the assignment throw ClassCastException.
      id = R.id.custom_cover_video;
      LiveDescVideo customCoverVideo = rootView.findViewById(id);
      if (customCoverVideo == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // both children were found.
      return new HomeILiveVideoDescBinding((ConstraintLayout) rootView, customCoverVideo,
          titleTv);
    }
    // id holds custom_cover_video if the first lookup failed, or title_tv if only the second one
    // did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
