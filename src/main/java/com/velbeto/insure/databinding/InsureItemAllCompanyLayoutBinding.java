/*
 * Binds an item layout with a LinearLayoutCompat root, a ShapeableImageView and an
 * AppCompatTextView. Both inflate overloads produce the root and pass it to bind, which succeeds
 * only if both children exist and otherwise throws naming the first one absent.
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

public final class InsureItemAllCompanyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView ivCompany;

  @NonNull
  public final AppCompatTextView tvCompany;

  private InsureItemAllCompanyLayoutBinding(@NonNull LinearLayoutCompat rootView,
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
  public static InsureItemAllCompanyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsureItemAllCompanyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the item root as the return value; the parent, when given, only
    // provides layout params.
    View root = inflater.inflate(R.layout.insure_item_all_company_layout, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsureItemAllCompanyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order ivCompany then tvCompany, so if both are missing only ivCompany
      // is reported.
      id = R.id.ivCompany;
      ShapeableImageView ivCompany = rootView.findViewById(id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      AppCompatTextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      return new InsureItemAllCompanyLayoutBinding((LinearLayoutCompat) rootView, ivCompany,
          tvCompany);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
