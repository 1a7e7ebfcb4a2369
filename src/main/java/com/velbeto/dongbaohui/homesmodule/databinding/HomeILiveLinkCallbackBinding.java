/*
 * Turns the home_i_live_link_callback layout, whose root is a ShapeConstraintLayout, into typed
 * fields for six required children. inflate creates the tree and passes the root to bind. bind
 * looks up each child by id in a fixed order, stops at the first one it cannot find, and throws
 * with that id's resource name. The root is exposed through getRoot and also as the public
 * videoLayout field. bind fills both from the same cast, so they refer to one view.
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

import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeConstraintLayout;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class HomeILiveLinkCallbackBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeView actionSv;

  @NonNull
  public final TextView activityLiveTv;

  @NonNull
  public final ShapeView countTv;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ShapeConstraintLayout videoLayout;

  private HomeILiveLinkCallbackBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeView actionSv, @NonNull TextView activityLiveTv, @NonNull ShapeView countTv,
      @NonNull ImageView coverIv, @NonNull TextView timeTv, @NonNull TextView titleTv,
      @NonNull ShapeConstraintLayout videoLayout) {
    this.rootView = rootView;
    this.actionSv = actionSv;
    this.activityLiveTv = activityLiveTv;
    this.countTv = countTv;
    this.coverIv = coverIv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeILiveLinkCallbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeILiveLinkCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives layout params suited to it without attaching. The manual
    // addView that follows keeps the returned root equal to the layout's own top view.
    View root = inflater.inflate(R.layout.home_i_live_link_callback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeILiveLinkCallbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent. With
      // count_tv and title_tv both missing, bind stops at count_tv and never searches for
      // title_tv.
      id = R.id.action_sv;
      ShapeView actionSv = rootView.findViewById(id);
      if (actionSv == null) {
        break missingId;
      }

      id = R.id.activity_live_tv;
      TextView activityLiveTv = rootView.findViewById(id);
      if (activityLiveTv == null) {
        break missingId;
      }

      id = R.id.count_tv;
      // count_tv is typed as a ShapeView, not a TextView. Whatever view the layout declares under
      // that id must be assignable to ShapeView, or the assignment throws ClassCastException.
      ShapeView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      ImageView coverIv = rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // All six children were found by this point. The cast requires the layout root to be a
      // ShapeConstraintLayout.
      ShapeConstraintLayout videoLayout = (ShapeConstraintLayout) rootView;

      return new HomeILiveLinkCallbackBinding((ShapeConstraintLayout) rootView, actionSv,
          activityLiveTv, countTv, coverIv, timeTv, titleTv, videoLayout);
    }
    // This is reached only through a break, so id holds the first missing child's id.
    // getResourceName turns it into a readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
