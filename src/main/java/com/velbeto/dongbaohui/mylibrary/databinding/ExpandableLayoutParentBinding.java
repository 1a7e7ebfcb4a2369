/*
 * Binds the views of the expandable_layout_parent layout to typed fields, so callers reach arrow,
 * cover and the root without searching for them again. Both inflate methods inflate the layout and
 * pass the root to bind. Callers may also call bind directly on a root inflated elsewhere. bind
 * checks each required child in turn and throws a NullPointerException naming the first id it
 * cannot find, so a binding it returns has every field set.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

public final class ExpandableLayoutParentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final FrameLayout cover;

  /**
   * The same object as rootView: bind takes it from the root cast, not from a lookup, so getRoot
   * and this field always agree.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  private ExpandableLayoutParentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull FrameLayout cover,
      @NonNull RelativeLayout layoutParent) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.cover = cover;
    this.layoutParent = layoutParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableLayoutParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableLayoutParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it, and the next step
    // does any attaching. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.expandable_layout_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableLayoutParentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id searched last, so a break leaves the missing one for the message. For
    // example, a layout without R.id.cover passes the arrow check, breaks at the second check, and
    // the exception names cover.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = (AppCompatImageView) rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.cover;
      FrameLayout cover = (FrameLayout) rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      // No lookup is needed here because the root is this view. The cast throws ClassCastException
      // if bind is given a root that is not a RelativeLayout.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      return new ExpandableLayoutParentBinding((RelativeLayout) rootView, arrow, cover,
          layoutParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
