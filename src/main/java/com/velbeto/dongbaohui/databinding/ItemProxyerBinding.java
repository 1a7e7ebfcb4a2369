/*
 * Binds the nine named views of the item_proxyer layout under a ConstraintLayout root. inflate
 * builds the tree detached and, if asked, adds it to the given parent before bind runs. bind
 * resolves the ids in a fixed order and reports the first one missing by resource name. Otherwise
 * it fills the final fields through the private constructor. starBar is a ScaleRatingBar from the
 * app's proxyer ratingbar package, and ivHead is a Material ShapeableImageView.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.proxyer.ui.ratingbar.ScaleRatingBar;

public final class ItemProxyerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivChart;

  @NonNull
  public final ShapeableImageView ivHead;

  /**
   * Must be a ScaleRatingBar at the starBar id; a different widget there fails the assignment in
   * bind.
   */
  @NonNull
  public final ScaleRatingBar starBar;

  @NonNull
  public final AppCompatTextView tvCare;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDest;

  @NonNull
  public final AppCompatTextView tvLocal;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Typed as plain View, so whatever widget carries v_double_qoutes satisfies the lookup; callers
   * get only View methods without a cast.
   */
  @NonNull
  public final View vDoubleQoutes;

  /**
   * Private, reached only from bind after every lookup succeeded, so none of these arguments is
   * null.
   */
  private ItemProxyerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivChart, @NonNull ShapeableImageView ivHead,
      @NonNull ScaleRatingBar starBar, @NonNull AppCompatTextView tvCare,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvDest,
      @NonNull AppCompatTextView tvLocal, @NonNull AppCompatTextView tvName,
      @NonNull View vDoubleQoutes) {
    this.rootView = rootView;
    this.ivChart = ivChart;
    this.ivHead = ivHead;
    this.starBar = starBar;
    this.tvCare = tvCare;
    this.tvContent = tvContent;
    this.tvDest = tvDest;
    this.tvLocal = tvLocal;
    this.tvName = tvName;
    this.vDoubleQoutes = vDoubleQoutes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProxyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProxyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater returning the item's ConstraintLayout root; a given
    // parent still supplies layout params for it, and attaching with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_proxyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProxyerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left early on the first null lookup, with id still holding that
    // lookup's id; for example, a missing tvContent stops the search before tvDest is ever looked
    // up.
    missingId: {
      id = R.id.ivChart;
      AppCompatImageView ivChart = rootView.findViewById(id);
      if (ivChart == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ShapeableImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.starBar;
      ScaleRatingBar starBar = rootView.findViewById(id);
      if (starBar == null) {
        break missingId;
      }

      id = R.id.tvCare;
      AppCompatTextView tvCare = rootView.findViewById(id);
      if (tvCare == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDest;
      AppCompatTextView tvDest = rootView.findViewById(id);
      if (tvDest == null) {
        break missingId;
      }

      id = R.id.tvLocal;
      AppCompatTextView tvLocal = rootView.findViewById(id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_double_qoutes;
      View vDoubleQoutes = rootView.findViewById(id);
      if (vDoubleQoutes == null) {
        break missingId;
      }

      return new ItemProxyerBinding((ConstraintLayout) rootView, ivChart, ivHead, starBar, tvCare,
          tvContent, tvDest, tvLocal, tvName, vDoubleQoutes);
    }
    // getResourceName maps the id to its full name, in the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
