/*
 * Wraps the item_select_company layout, a LinearLayoutCompat root that holds a GridListView and
 * the tvIndex text. The inflate overloads build the tree and hand its root to bind. bind searches
 * for each child by ID in a fixed order, then either builds the holder or throws an exception that
 * names the first missing ID.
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

import com.velbeto.dongbaohui.mylibrary.view.GridListView;
import com.velbeto.insure.R;

public final class ItemSelectCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final GridListView gridList;

  @NonNull
  public final AppCompatTextView tvIndex;

  private ItemSelectCompanyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull GridListView gridList, @NonNull AppCompatTextView tvIndex) {
    this.rootView = rootView;
    this.gridList = gridList;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true requires a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_select_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCompanyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed search breaks out of this block past the return, and id keeps the ID just tried.
    // If gridList is missing, tvIndex is never searched and the error names R.id.gridList.
    missingId: {
      id = R.id.gridList;
      GridListView gridList = (GridListView) rootView.findViewById(id);
      if (gridList == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      AppCompatTextView tvIndex = (AppCompatTextView) rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      return new ItemSelectCompanyBinding((LinearLayoutCompat) rootView, gridList, tvIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
