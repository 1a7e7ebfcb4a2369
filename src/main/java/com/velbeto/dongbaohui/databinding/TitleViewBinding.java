/*
 * Inflates or wraps the title_view layout and keeps typed references to its root RelativeLayout,
 * one ImageView and two TextViews. Both inflate overloads end in bind. bind looks up each child by
 * id in a fixed order and builds the binding only when every lookup succeeds; otherwise it throws
 * with the resource name of the first id not found.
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
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class TitleViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBcak;

  @NonNull
  public final TextView tvTitleCenter;

  @NonNull
  public final TextView tvTitleCenterRight;

  private TitleViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageBcak,
      @NonNull TextView tvTitleCenter, @NonNull TextView tvTitleCenterRight) {
    this.rootView = rootView;
    this.imageBcak = imageBcak;
    this.tvTitleCenter = tvTitleCenter;
    this.tvTitleCenterRight = tvTitleCenterRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached root whose layout params are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params, and attaching is left to the explicit
    // addView below. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before bind runs, so if a child is missing the root stays attached to
    // parent while the exception propagates.
    return bind(root);
  }

  @NonNull
  public static TitleViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.image_bcak;
      ImageView imageBcak = rootView.findViewById(id);
      if (imageBcak == null) {
        break missingId;
      }

      id = R.id.tv_title_center;
      TextView tvTitleCenter = rootView.findViewById(id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      id = R.id.tv_title_center_right;
      TextView tvTitleCenterRight = rootView.findViewById(id);
      if (tvTitleCenterRight == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top element is a RelativeLayout; any other
      // type throws ClassCastException after all three lookups pass.
      return new TitleViewBinding((RelativeLayout) rootView, imageBcak, tvTitleCenter,
          tvTitleCenterRight);
    }
    // Example: if image_bcak is present but tv_title_center is not, id holds R.id.tv_title_center
    // here and the message names that resource; tv_title_center_right is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
