/*
 * Gives typed access to the home_i_festival_gift_unpen layout, with a LinearLayoutCompat root, a
 * close image and a shapeable image. Both inflate overloads end in bind, which checks iv_close and
 * then siv_image. The first id that is absent stops the lookup and raises a NullPointerException
 * with its resource name, so a binding exists only when both views were found.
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

public final class HomeIFestivalGiftUnpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ShapeableImageView sivImage;

  private HomeIFestivalGiftUnpenBinding(@NonNull LinearLayoutCompat rootView,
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
  public static HomeIFestivalGiftUnpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIFestivalGiftUnpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by hand below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_i_festival_gift_unpen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIFestivalGiftUnpenBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's id. For example, a missing
    // iv_close skips the siv_image lookup and is the one reported.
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

      // Because findViewById searches the root and its descendants, a view under either id is
      // accepted. The cast still requires the root itself to be a LinearLayoutCompat.
      return new HomeIFestivalGiftUnpenBinding((LinearLayoutCompat) rootView, ivClose, sivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
