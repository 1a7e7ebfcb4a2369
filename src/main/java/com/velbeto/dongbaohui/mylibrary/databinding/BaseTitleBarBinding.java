/*
 * Holds direct references to the views of the base_title_bar layout so callers reach them through
 * fields instead of repeated lookups. Either inflate overload creates the layout and hands its
 * root to bind. bind looks up each required child by ID and builds an immutable holder, and it can
 * also be called on a view inflated elsewhere. The root must be a ConstraintLayout, and it serves
 * both as getRoot() and as clParent. A missing child stops construction with an exception that
 * names the ID.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayoutCompat llcLeft;

  @NonNull
  public final LinearLayoutCompat llcRight;

  @NonNull
  public final FrameLayout middleLayout;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private BaseTitleBarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clParent,
      @NonNull ImageView ivClose, @NonNull ImageView ivRight, @NonNull LinearLayoutCompat llcLeft,
      @NonNull LinearLayoutCompat llcRight, @NonNull FrameLayout middleLayout,
      @NonNull TextView tvRight, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivClose = ivClose;
    this.ivRight = ivRight;
    this.llcLeft = llcLeft;
    this.llcRight = llcRight;
    this.middleLayout = middleLayout;
    this.tvRight = tvRight;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a root with no parent, so no parent layout params are applied and the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params; false keeps it from
    // attaching, and attaching is done once below. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.base_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID just searched, so
    // the code after the block can report exactly that view. Reaching the return means all eight
    // lookups found a view.
    missingId: {
      // This cast runs before any ID is set, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      // findViewById searches the root and its descendants; a view with this ID but another type
      // makes the cast throw ClassCastException.
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = (ImageView) rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.llc_left;
      LinearLayoutCompat llcLeft = (LinearLayoutCompat) rootView.findViewById(id);
      if (llcLeft == null) {
        break missingId;
      }

      id = R.id.llc_right;
      LinearLayoutCompat llcRight = (LinearLayoutCompat) rootView.findViewById(id);
      if (llcRight == null) {
        break missingId;
      }

      id = R.id.middle_layout;
      FrameLayout middleLayout = (FrameLayout) rootView.findViewById(id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BaseTitleBarBinding((ConstraintLayout) rootView, clParent, ivClose, ivRight,
          llcLeft, llcRight, middleLayout, tvRight, tvSubTitle, tvTitle);
    }
    // Turns the numeric ID into its full resource name (package, type and entry) for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
