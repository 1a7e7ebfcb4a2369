/*
 * Binds the item_search_box_user layout, whose root is a ConstraintLayout rather than a
 * LinearLayoutCompat. inflate builds the tree from R.layout.item_search_box_user, attaches it on
 * request, and calls bind. bind resolves ivHead, tvCare, tvDes, tvName and viewTop by id and
 * passes them, with the root, to the private constructor. If any of the five is missing, bind
 * throws a NullPointerException with that id's resource name.
 */
package com.velbeto.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.search.R;

public final class ItemSearchBoxUserBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and bind needs a ConstraintLayout
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final AppCompatTextView tvCare;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final LinearLayoutCompat viewTop;

  private ItemSearchBoxUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivHead, @NonNull AppCompatTextView tvCare,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvName,
      @NonNull LinearLayoutCompat viewTop) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvCare = tvCare;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBoxUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBoxUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view, so it is never added twice. With
    // attachToParent true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_search_box_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBoxUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup assigns id first, so a break leaves id naming exactly the view that was not
    // found. With ivHead present but tvDes and viewTop missing, the message names tvDes.
    missingId: {
      id = R.id.ivHead;
      ShapeableImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvCare;
      AppCompatTextView tvCare = rootView.findViewById(id);
      if (tvCare == null) {
        break missingId;
      }

      id = R.id.tvDes;
      AppCompatTextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewTop;
      LinearLayoutCompat viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // Cast after all five lookups. A root of another type that contains all the children throws
      // a ClassCastException here.
      return new ItemSearchBoxUserBinding((ConstraintLayout) rootView, ivHead, tvCare, tvDes,
          tvName, viewTop);
    }
    // Reached only by a break. The numeric id becomes a package:type/entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
