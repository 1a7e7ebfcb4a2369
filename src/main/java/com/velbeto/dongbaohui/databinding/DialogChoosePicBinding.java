/*
 * Gives typed access to the choosePic and takePhoto LinearLayouts of the dialog_choose_pic layout,
 * under a LinearLayout root. inflate builds the tree and passes it to bind. bind resolves both ids
 * in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class DialogChoosePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout choosePic;

  @NonNull
  public final LinearLayout takePhoto;

  private DialogChoosePicBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout choosePic,
      @NonNull LinearLayout takePhoto) {
    this.rootView = rootView;
    this.choosePic = choosePic;
    this.takePhoto = takePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params; attaching waits for attachToParent, and
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_choose_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePicBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to that lookup, so if choose_pic is missing the
    // message names it even when take_photo is missing too.
    missingId: {
      id = R.id.choose_pic;
      LinearLayout choosePic = rootView.findViewById(id);
      if (choosePic == null) {
        break missingId;
      }

      id = R.id.take_photo;
      LinearLayout takePhoto = rootView.findViewById(id);
      if (takePhoto == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of any other type throws
      // ClassCastException.
      return new DialogChoosePicBinding((LinearLayout) rootView, choosePic, takePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
