/*
 * Wraps the item_insure_company layout, a LinearLayoutCompat root that holds ivCompany and
 * tvCompany. The inflate overloads build the tree and pass its root to bind. bind looks up each
 * child by ID in a fixed order, then either builds the holder or throws an exception that names
 * the first ID it could not find.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.insure.R;

public final class ItemInsureCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView ivCompany;

  @NonNull
  public final AppCompatTextView tvCompany;

  private ItemInsureCompanyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView ivCompany, @NonNull AppCompatTextView tvCompany) {
    this.rootView = rootView;
    this.ivCompany = ivCompany;
    this.tvCompany = tvCompany;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsureCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsureCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; with attachToParent true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_insure_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsureCompanyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block and skips the return. id still holds the ID just
    // searched, so the error names that view. For example, if ivCompany is found and tvCompany is
    // not, id is R.id.tvCompany when the break runs.
    missingId: {
      id = R.id.ivCompany;
      ShapeableImageView ivCompany = (ShapeableImageView) rootView.findViewById(id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      AppCompatTextView tvCompany = (AppCompatTextView) rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      return new ItemInsureCompanyBinding((LinearLayoutCompat) rootView, ivCompany, tvCompany);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
