/*
 * Turns the home_i_insure_top_layout layout into typed view fields. Either inflate builds the tree
 * and passes its root to bind, or a caller binds a tree that already exists. bind looks up each
 * required child by id and throws if any is absent. The root RelativeLayout is stored twice, as
 * the private value getRoot returns and as the public rootView field; bind passes the same cast
 * view for both, so they name one object.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;

public final class HomeIInsureTopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final AppCompatImageView guideIv;

  @NonNull
  public final TextView guideNameTv;

  @NonNull
  public final RelativeLayout rootView;

  private HomeIInsureTopLayoutBinding(@NonNull RelativeLayout rootView_,
      @NonNull AppCompatImageView guideIv, @NonNull TextView guideNameTv,
      @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.guideIv = guideIv;
    this.guideNameTv = guideNameTv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static HomeIInsureTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIInsureTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params that suit it, while attachToRoot false
    // keeps the view detached. Attaching by hand below means bind gets the layout's own root, not
    // the parent.
    View root = inflater.inflate(R.layout.home_i_insure_top_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. The one-argument inflate passes
      // null with false, so it never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIInsureTopLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.guide_iv;
      AppCompatImageView guideIv = rootView.findViewById(id);
      if (guideIv == null) {
        break missingId;
      }

      id = R.id.guide_name_tv;
      TextView guideNameTv = rootView.findViewById(id);
      if (guideNameTv == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException before
      // any binding is built.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new HomeIInsureTopLayoutBinding((RelativeLayout) rootView, guideIv, guideNameTv,
          rootView_);
    }
    // Example: if guide_iv is found but guide_name_tv is not, id still holds R.id.guide_name_tv.
    // The message then names that entry in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
