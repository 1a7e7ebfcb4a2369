/*
 * Wraps the item_insure_company_home layout, a LinearLayoutCompat root that holds insureList and
 * tvMore. The inflate overloads build the tree and hand its root to bind. bind searches for each
 * child by ID in a fixed order, then either builds the holder or throws an exception that names
 * the first missing ID.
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

import com.velbeto.dongbaohui.mylibrary.view.LinearListView;
import com.velbeto.insure.R;

public final class ItemInsureCompanyHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearListView insureList;

  @NonNull
  public final AppCompatTextView tvMore;

  private ItemInsureCompanyHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearListView insureList, @NonNull AppCompatTextView tvMore) {
    this.rootView = rootView;
    this.insureList = insureList;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsureCompanyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsureCompanyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_insure_company_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsureCompanyHomeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block past the return. id keeps the ID just searched, so
    // the message names that view. If insureList is missing, tvMore is never searched and the
    // error names R.id.insureList.
    missingId: {
      id = R.id.insureList;
      LinearListView insureList = (LinearListView) rootView.findViewById(id);
      if (insureList == null) {
        break missingId;
      }

      id = R.id.tvMore;
      AppCompatTextView tvMore = (AppCompatTextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      return new ItemInsureCompanyHomeBinding((LinearLayoutCompat) rootView, insureList, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
