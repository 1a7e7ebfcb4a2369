/*
 * Turns the home_i_live_share_start layout, rooted at a ConstraintLayout, into typed fields for
 * five required children. inflate creates the tree and hands its root to bind. bind finds each
 * child by id in order, throws on the first one absent, and otherwise builds the binding. The root
 * is reachable through getRoot and through the public videoLayout field, and both are filled from
 * the same cast.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class HomeILiveShareStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView actionSv;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final View line;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout videoLayout;

  private HomeILiveShareStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeView actionSv, @NonNull ImageView coverIv, @NonNull View line,
      @NonNull TextView timeTv, @NonNull TextView titleTv,
      @NonNull ConstraintLayout videoLayout) {
    this.rootView = rootView;
    this.actionSv = actionSv;
    this.coverIv = coverIv;
    this.line = line;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeILiveShareStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeILiveShareStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself. When attaching is
    // wanted, it is done by the addView call below.
    View root = inflater.inflate(R.layout.home_i_live_share_start, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeILiveShareStartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.action_sv;
      ShapeView actionSv = rootView.findViewById(id);
      if (actionSv == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      ImageView coverIv = rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      // line is typed only as View, so any kind of view carrying this id passes the check. The
      // only requirement is that findViewById returns something.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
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

      // This cast and the one in the constructor call both require the layout root to be a
      // ConstraintLayout. A ShapeConstraintLayout subclass would also pass, but an unrelated type
      // throws ClassCastException.
      ConstraintLayout videoLayout = (ConstraintLayout) rootView;

      return new HomeILiveShareStartBinding((ConstraintLayout) rootView, actionSv, coverIv, line,
          timeTv, titleTv, videoLayout);
    }
    // Reached only by a break, so id is the first missing child. With cover_iv and time_tv both
    // missing, the message names cover_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
