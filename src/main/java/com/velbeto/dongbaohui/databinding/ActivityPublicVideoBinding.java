/*
 * Wraps the activity_public_video layout in an object whose public fields hold a cover image, the
 * RelativeLayout around it, a content edit text and a ShapeView, all under a NestedScrollView
 * root. Both inflate overloads end in bind. bind finds each view by id and builds the holder only
 * when all four are present; otherwise it throws. The constructor is private, so bind is the only
 * way to get an instance.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class ActivityPublicVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * NestedScrollView so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final RelativeLayout coverImageLayout;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final ShapeView svCover;

  private ActivityPublicVideoBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView coverImage, @NonNull RelativeLayout coverImageLayout,
      @NonNull AppCompatEditText etContent, @NonNull ShapeView svCover) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.coverImageLayout = coverImageLayout;
    this.etContent = etContent;
    this.svCover = svCover;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards lets the parent supply layout params while
    // attachment depends only on attachToParent. When attachToParent is true, parent must be
    // non-null for addView to run.
    View root = inflater.inflate(R.layout.activity_public_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order. If cover_image and cover_image_layout are found but etContent is
    // not, id still holds R.id.etContent when the block is left, and the message below names it.
    missingId: {
      id = R.id.cover_image;
      AppCompatImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.cover_image_layout;
      RelativeLayout coverImageLayout = rootView.findViewById(id);
      if (coverImageLayout == null) {
        break missingId;
      }

      id = R.id.etContent;
      AppCompatEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.sv_cover;
      ShapeView svCover = rootView.findViewById(id);
      if (svCover == null) {
        break missingId;
      }

      // The cast requires the bound root to be a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new ActivityPublicVideoBinding((NestedScrollView) rootView, coverImage,
          coverImageLayout, etContent, svCover);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // reads like "...:id/etContent" rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
