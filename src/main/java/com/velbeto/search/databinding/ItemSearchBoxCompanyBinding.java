/*
 * Binds the item_search_box_company layout to eight child views; its root is a LinearLayoutCompat,
 * not a ConstraintLayout. inflate creates the tree and hands it to bind. bind looks the ids up one
 * after another and either builds the instance with all eight views or throws, naming the first id
 * that is missing. getRoot is declared to return LinearLayoutCompat, so callers get that type
 * without a cast.
 */
package com.velbeto.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.search.R;

public final class ItemSearchBoxCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvExpand;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvUnExpand;

  /**
   * Typed as FrameLayout, so the view under this id must be a FrameLayout or a subclass of it.
   */
  @NonNull
  public final FrameLayout viewExpand;

  /**
   * Declared as plain View, so a view of any class with this id is accepted; only its presence is
   * checked.
   */
  @NonNull
  public final View viewSpace;

  /**
   * Private, so bind is the only source of instances, and it calls this only with all eight views
   * present.
   */
  private ItemSearchBoxCompanyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView ivCover, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvExpand,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvUnExpand,
      @NonNull FrameLayout viewExpand, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvContent = tvContent;
    this.tvDes = tvDes;
    this.tvExpand = tvExpand;
    this.tvName = tvName;
    this.tvUnExpand = tvUnExpand;
    this.viewExpand = viewExpand;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBoxCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-resolved layout parameters and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBoxCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; addView attaches the view afterwards, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_box_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBoxCompanyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivCover;
      ShapeableImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDes;
      AppCompatTextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      AppCompatTextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUnExpand;
      AppCompatTextView tvUnExpand = rootView.findViewById(id);
      if (tvUnExpand == null) {
        break missingId;
      }

      id = R.id.viewExpand;
      // Checked after tvUnExpand: if both are missing, only tvUnExpand is reported, because the
      // first null ends the search.
      FrameLayout viewExpand = rootView.findViewById(id);
      if (viewExpand == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // Cast to LinearLayoutCompat; a root of a different class throws ClassCastException here,
      // after all eight lookups have succeeded.
      return new ItemSearchBoxCompanyBinding((LinearLayoutCompat) rootView, ivCover, tvContent,
          tvDes, tvExpand, tvName, tvUnExpand, viewExpand, viewSpace);
    }
    // Maps the failed integer id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
