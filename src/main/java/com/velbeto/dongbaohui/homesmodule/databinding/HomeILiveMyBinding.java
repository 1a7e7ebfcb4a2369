/*
 * Turns the home_i_live_my layout, rooted at a ShapeConstraintLayout, into typed fields for seven
 * required children. Callers either inflate a fresh tree, which goes straight to bind, or bind an
 * existing root themselves. bind checks the children one by one and throws on the first id it
 * cannot resolve, so a binding object exists only when every field is non-null. The root appears
 * twice, behind getRoot and as the public videoLayout field, and both hold the same view.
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

public final class HomeILiveMyBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeView actionSv;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final TextView createPosterTv;

  @NonNull
  public final TextView editLiveTv;

  @NonNull
  public final TextView inviteInfoTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ShapeConstraintLayout videoLayout;

  private HomeILiveMyBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ShapeView actionSv,
      @NonNull ImageView coverIv, @NonNull TextView createPosterTv, @NonNull TextView editLiveTv,
      @NonNull TextView inviteInfoTv, @NonNull TextView timeTv, @NonNull TextView titleTv,
      @NonNull ShapeConstraintLayout videoLayout) {
    this.rootView = rootView;
    this.actionSv = actionSv;
    this.coverIv = coverIv;
    this.createPosterTv = createPosterTv;
    this.editLiveTv = editLiveTv;
    this.inviteInfoTv = inviteInfoTv;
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
  public static HomeILiveMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeILiveMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when the caller asks to attach. The inflater then returns
    // the layout root, not the parent, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.home_i_live_my, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeILiveMyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed sequence, and only the earliest absent id is reported. If
      // create_poster_tv and time_tv are both missing, the message names create_poster_tv.
      id = R.id.action_sv;
      // action_sv must resolve to a view assignable to ShapeView; a plain view with that id makes
      // this assignment throw ClassCastException.
      ShapeView actionSv = rootView.findViewById(id);
      if (actionSv == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      ImageView coverIv = rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.create_poster_tv;
      TextView createPosterTv = rootView.findViewById(id);
      if (createPosterTv == null) {
        break missingId;
      }

      id = R.id.edit_live_tv;
      TextView editLiveTv = rootView.findViewById(id);
      if (editLiveTv == null) {
        break missingId;
      }

      id = R.id.invite_info_tv;
      TextView inviteInfoTv = rootView.findViewById(id);
      if (inviteInfoTv == null) {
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

      // The root must be a ShapeConstraintLayout for this cast to succeed. A failed cast throws
      // ClassCastException, not the missing-view NullPointerException.
      ShapeConstraintLayout videoLayout = (ShapeConstraintLayout) rootView;

      return new HomeILiveMyBinding((ShapeConstraintLayout) rootView, actionSv, coverIv,
          createPosterTv, editLiveTv, inviteInfoTv, timeTv, titleTv, videoLayout);
    }
    // Control gets here only after a break, so id still holds the child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
