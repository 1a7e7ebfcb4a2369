/*
 * Holds the views of adapter_imagepicker_item under a ConstraintLayout root: an ImageView for the
 * picture, plus a RelativeLayout containing a TextView. The three-argument inflate lets a parent
 * supply layout params without attaching the item. Both inflate paths, and any caller that already
 * has the view tree, go through bind, which returns the holder or throws naming the first missing
 * id.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class AdapterImagepickerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout checkLayout;

  @NonNull
  public final TextView checkText;

  @NonNull
  public final ImageView imageShow;

  private AdapterImagepickerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout checkLayout, @NonNull TextView checkText,
      @NonNull ImageView imageShow) {
    this.rootView = rootView;
    this.checkLayout = checkLayout;
    this.checkText = checkText;
    this.imageShow = imageShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterImagepickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_* attributes are not turned into layout params by
    // LayoutInflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterImagepickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent serves only as a source of layout params. When
    // attachToParent is also false, the returned root is unattached.
    View root = inflater.inflate(R.layout.adapter_imagepicker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterImagepickerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Three lookups: check_layout, check_text, image_show. The first null exits with id on that
    // view.
    missingId: {
      id = R.id.check_layout;
      RelativeLayout checkLayout = rootView.findViewById(id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.check_text;
      TextView checkText = rootView.findViewById(id);
      if (checkText == null) {
        break missingId;
      }

      id = R.id.image_show;
      ImageView imageShow = rootView.findViewById(id);
      if (imageShow == null) {
        break missingId;
      }

      // Only a ConstraintLayout root passes this cast.
      return new AdapterImagepickerItemBinding((ConstraintLayout) rootView, checkLayout, checkText,
          imageShow);
    }
    // For example, check_text missing after check_layout was found gives a message ending in
    // id/check_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
