/*
 * Wraps the item_product_compare layout, a ConstraintLayout root that holds a delete icon, three
 * text views, a ShadowLayout card and an inner ConstraintLayout. The inflate overloads build the
 * tree and pass its root to bind. bind looks up all six children by ID in a fixed order and builds
 * the holder only when every one is present. Otherwise it throws an exception that names the first
 * missing ID.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.view.shadowlayout.ShadowLayout;
import com.velbeto.insure.R;

public final class ItemProductCompareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvCreate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final ShadowLayout viewCard;

  @NonNull
  public final ConstraintLayout viewData;

  private ItemProductCompareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatTextView tvCompany,
      @NonNull AppCompatTextView tvCreate, @NonNull AppCompatTextView tvName,
      @NonNull ShadowLayout viewCard, @NonNull ConstraintLayout viewData) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvCompany = tvCompany;
    this.tvCreate = tvCreate;
    this.tvName = tvName;
    this.viewCard = viewCard;
    this.viewData = viewData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; with attachToParent true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_product_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCompareBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block and skips the return. Because id is reassigned
    // before each search, it holds the ID that failed. For example, if ivDelete, tvCompany and
    // tvCreate are found but tvName is not, id is R.id.tvName at the break, viewCard and viewData
    // are never searched, and the message names tvName.
    missingId: {
      id = R.id.ivDelete;
      AppCompatImageView ivDelete = (AppCompatImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      AppCompatTextView tvCompany = (AppCompatTextView) rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      AppCompatTextView tvCreate = (AppCompatTextView) rootView.findViewById(id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = (AppCompatTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewCard;
      ShadowLayout viewCard = (ShadowLayout) rootView.findViewById(id);
      if (viewCard == null) {
        break missingId;
      }

      id = R.id.viewData;
      ConstraintLayout viewData = (ConstraintLayout) rootView.findViewById(id);
      if (viewData == null) {
        break missingId;
      }

      // All lookups have succeeded by this point. The root is cast, so a layout whose root is not
      // a ConstraintLayout fails here with a ClassCastException rather than with the missing-ID
      // error.
      return new ItemProductCompareBinding((ConstraintLayout) rootView, ivDelete, tvCompany,
          tvCreate, tvName, viewCard, viewData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
