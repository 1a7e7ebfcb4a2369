/*
 * Turns the PK history row layout into a holder with four typed child views. Each inflate overload
 * ends in bind, which checks ivCheck, tvCompany, tvDes and tvProduct in that order. bind stops at
 * the first null lookup and throws with that id's resource name; otherwise it builds the holder
 * with the root cast to LinearLayoutCompat.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.insure.R;

/**
 * Holds the views of item_pk_history, one product row of the PK history list. All fields are non-
 * null once built, since the constructor is reached only after every lookup succeeds.
 */
public final class ItemPkHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvProduct;

  private ItemPkHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivCheck, @NonNull AppCompatTextView tvCompany,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvProduct) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvCompany = tvCompany;
    this.tvDes = tvDes;
    this.tvProduct = tvProduct;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller gets a detached row and must add it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to resolve the root's layout params. Passing attach true to
    // inflate would return the parent instead of the row, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_pk_history, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkHistoryBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step. When a lookup fails, id still names that view
    // after the break.
    int id;
    // id tracks the latest lookup, so a break names the absent view.
    missingId: {
      // The order of lookups decides which id is reported. If both ivCheck and tvDes are absent,
      // the message names ivCheck only.
      id = R.id.ivCheck;
      AppCompatImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      AppCompatTextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvDes;
      AppCompatTextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      AppCompatTextView tvProduct = rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new ItemPkHistoryBinding((LinearLayoutCompat) rootView, ivCheck, tvCompany, tvDes,
          tvProduct);
    }
    // getResourceName throws Resources.NotFoundException if the id has no entry in the resources
    // of the given root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
