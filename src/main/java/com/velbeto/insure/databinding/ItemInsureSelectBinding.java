/*
 * Wraps the item_insure_select layout, a LinearLayoutCompat root that holds the selectList
 * RecyclerView and the selectType text. The inflate overloads build the tree and pass its root to
 * bind. bind looks up each child by ID in a fixed order, then either builds the holder or throws
 * an exception that names the first missing ID.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.insure.R;

public final class ItemInsureSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView selectList;

  @NonNull
  public final AppCompatTextView selectType;

  private ItemInsureSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView selectList, @NonNull AppCompatTextView selectType) {
    this.rootView = rootView;
    this.selectList = selectList;
    this.selectType = selectType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsureSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; with attachToParent true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_insure_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsureSelectBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block, skipping the return, and id still holds the ID
    // just searched. For example, with selectList found and selectType absent, the message names
    // R.id.selectType.
    missingId: {
      id = R.id.selectList;
      RecyclerView selectList = (RecyclerView) rootView.findViewById(id);
      if (selectList == null) {
        break missingId;
      }

      id = R.id.selectType;
      AppCompatTextView selectType = (AppCompatTextView) rootView.findViewById(id);
      if (selectType == null) {
        break missingId;
      }

      return new ItemInsureSelectBinding((LinearLayoutCompat) rootView, selectList, selectType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
