/*
 * Wraps the base_insure_pop_select_product_period layout in a holder with a LinearLayoutCompat
 * root, a RecyclerView, and two text views named OK and reset. Inflation goes through one path:
 * the layout is inflated, optionally added to a parent, then handed to bind. bind checks each
 * child in a fixed order and stops at the first absent one, so the exception names only that ID. A
 * successful call sets every public field.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseInsurePopSelectProductPeriodBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llSelect;

  @NonNull
  public final RecyclerView rvSelectList;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final AppCompatTextView tvReset;

  private BaseInsurePopSelectProductPeriodBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llSelect, @NonNull RecyclerView rvSelectList,
      @NonNull AppCompatTextView tvOk, @NonNull AppCompatTextView tvReset) {
    this.rootView = rootView;
    this.llSelect = llSelect;
    this.rvSelectList = rvSelectList;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseInsurePopSelectProductPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseInsurePopSelectProductPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent still provides layout parameters for the root;
    // the addView below does the attaching.
    View root = inflater.inflate(R.layout.base_insure_pop_select_product_period, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseInsurePopSelectProductPeriodBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // llSelect is the root view itself, found by casting rather than by ID lookup, so llSelect
      // and getRoot() refer to the same object. The root element must be a LinearLayoutCompat.
      LinearLayoutCompat llSelect = (LinearLayoutCompat) rootView;
      // id is reassigned before each lookup, so after a break it holds exactly the ID that was not
      // found. For example, if tv_ok is absent, the list lookup succeeds, the OK lookup breaks,
      // and tv_reset is never searched.
      id = R.id.rv_select_list;
      RecyclerView rvSelectList = (RecyclerView) rootView.findViewById(id);
      if (rvSelectList == null) {
        break missingId;
      }
      id = R.id.tv_ok;
      AppCompatTextView tvOk = (AppCompatTextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }
      id = R.id.tv_reset;
      AppCompatTextView tvReset = (AppCompatTextView) rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both casts hit the same object.
      return new BaseInsurePopSelectProductPeriodBinding((LinearLayoutCompat) rootView, llSelect,
          rvSelectList, tvOk, tvReset);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
