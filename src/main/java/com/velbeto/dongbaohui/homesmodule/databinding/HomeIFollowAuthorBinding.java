/*
 * Binds the home_i_follow_author layout, giving typed access to two text views, two
 * ShapeableImageViews and a plain View, all found by ID. The inflate overloads inflate the layout
 * and delegate to bind. bind looks the children up in a fixed order and throws
 * NullPointerException naming the first absent ID. clFollow is not looked up: it is the root
 * itself, so it and getRoot return one object.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.homesmodule.R;

public final class HomeIFollowAuthorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView atvFollow;

  @NonNull
  public final AppCompatTextView atvName;

  /**
   * This is the same object as the private root, assigned from the cast in bind rather than found
   * by ID.
   */
  @NonNull
  public final ConstraintLayout clFollow;

  @NonNull
  public final ShapeableImageView sivHead;

  @NonNull
  public final ShapeableImageView sivSpot;

  /**
   * It is typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  private HomeIFollowAuthorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView atvFollow, @NonNull AppCompatTextView atvName,
      @NonNull ConstraintLayout clFollow, @NonNull ShapeableImageView sivHead,
      @NonNull ShapeableImageView sivSpot, @NonNull View view) {
    this.rootView = rootView;
    this.atvFollow = atvFollow;
    this.atvName = atvName;
    this.clFollow = clFollow;
    this.sivHead = sivHead;
    this.sivSpot = sivSpot;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIFollowAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIFollowAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_i_follow_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIFollowAuthorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.atv_follow;
      AppCompatTextView atvFollow = rootView.findViewById(id);
      if (atvFollow == null) {
        break missingId;
      }

      id = R.id.atv_name;
      AppCompatTextView atvName = rootView.findViewById(id);
      if (atvName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top element is not a ConstraintLayout. It
      // runs before siv_head is looked up, so a wrong root type is reported even when later IDs
      // are missing.
      ConstraintLayout clFollow = (ConstraintLayout) rootView;

      id = R.id.siv_head;
      ShapeableImageView sivHead = rootView.findViewById(id);
      if (sivHead == null) {
        break missingId;
      }

      id = R.id.siv_spot;
      ShapeableImageView sivSpot = rootView.findViewById(id);
      if (sivSpot == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new HomeIFollowAuthorBinding((ConstraintLayout) rootView, atvFollow, atvName, clFollow,
          sivHead, sivSpot, view);
    }
    // id still holds the failed lookup. For example, if atv_follow, atv_name and siv_head are
    // found but siv_spot is not, the message names siv_spot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
