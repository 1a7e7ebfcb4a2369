/*
 * Gives typed access to the home_i_festival_gift_opened layout: a LinearLayoutCompat root with a
 * close image and a shapeable image. inflate builds the view tree and passes it to bind, which
 * finds each child by id and returns a binding only when both exist. Otherwise bind throws a
 * NullPointerException naming the first id it could not find.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.homesmodule.R;

public final class HomeIFestivalGiftOpenedBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ShapeableImageView sivImage;

  private HomeIFestivalGiftOpenedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivClose, @NonNull ShapeableImageView sivImage) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.sivImage = sivImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIFestivalGiftOpenedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIFestivalGiftOpenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_i_festival_gift_opened, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIFestivalGiftOpenedBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried, so leaving this block reports the missing one. If iv_close is
    // found and siv_image is not, the message names siv_image.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.siv_image;
      ShapeableImageView sivImage = rootView.findViewById(id);
      if (sivImage == null) {
        break missingId;
      }

      // Both children must be found first. The root must then be a LinearLayoutCompat, or this
      // cast throws ClassCastException.
      return new HomeIFestivalGiftOpenedBinding((LinearLayoutCompat) rootView, ivClose, sivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
