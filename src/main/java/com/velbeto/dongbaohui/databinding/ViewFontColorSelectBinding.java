/*
 * Binds a colour picker layout that holds four ImageViews under a ConstraintLayout root. bind
 * looks them up in a fixed order: black, blue, grey, red. It stops at the first one missing and
 * throws NullPointerException with that view's resource name. Only when all four exist does it
 * cast the root and construct the binding. The fields are final, so a binding keeps referring to
 * the views it was first bound to.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class ViewFontColorSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivwBlack;

  @NonNull
  public final ImageView ivwBlue;

  @NonNull
  public final ImageView ivwGrey;

  @NonNull
  public final ImageView ivwRed;

  private ViewFontColorSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivwBlack, @NonNull ImageView ivwBlue, @NonNull ImageView ivwGrey,
      @NonNull ImageView ivwRed) {
    this.rootView = rootView;
    this.ivwBlack = ivwBlack;
    this.ivwBlue = ivwBlue;
    this.ivwGrey = ivwGrey;
    this.ivwRed = ivwRed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFontColorSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and its root has no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFontColorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false, then adding the view by hand, gives bind the layout's own root
    // instead of the parent.
    View root = inflater.inflate(R.layout.view_font_color_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFontColorSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findViewById searches the whole subtree under rootView, so these ids must be unique there
      // or one of the duplicates will be returned.
      id = R.id.ivw_black;
      ImageView ivwBlack = (ImageView) rootView.findViewById(id);
      if (ivwBlack == null) {
        break missingId;
      }

      id = R.id.ivw_blue;
      ImageView ivwBlue = (ImageView) rootView.findViewById(id);
      if (ivwBlue == null) {
        break missingId;
      }

      id = R.id.ivw_grey;
      ImageView ivwGrey = (ImageView) rootView.findViewById(id);
      if (ivwGrey == null) {
        break missingId;
      }

      id = R.id.ivw_red;
      ImageView ivwRed = (ImageView) rootView.findViewById(id);
      if (ivwRed == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups succeed. A root of the wrong type
      // therefore shows up as ClassCastException only when no child is missing.
      return new ViewFontColorSelectBinding((ConstraintLayout) rootView, ivwBlack, ivwBlue, ivwGrey,
          ivwRed);
    }
    // For example, if ivw_grey is absent, id still holds R.id.ivw_grey from the assignment before
    // its lookup. The message names ivw_grey even though ivw_black and ivw_blue were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
