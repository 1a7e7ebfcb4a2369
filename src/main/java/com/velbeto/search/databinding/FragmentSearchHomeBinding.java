/*
 * Binds fragment_search_home, a ConstraintLayout root with an EmptyView, a FlexboxLayout of hot
 * searches, a delete icon, a RecyclerView, a hot-search label and a history FrameLayout. Both
 * inflate overloads inflate that layout and pass the root to bind, which looks up six ids one
 * after another. The first missing id ends the lookup and is named in a NullPointerException. The
 * binding is built only when all six are found, so each public field is non-null.
 */
package com.velbeto.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.velbeto.dongbaohui.mylibrary.view.EmptyView;
import com.velbeto.search.R;

public final class FragmentSearchHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FlexboxLayout hotFlexLayout;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final AppCompatTextView tvHotSearch;

  @NonNull
  public final FrameLayout viewHistory;

  private FragmentSearchHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyView, @NonNull FlexboxLayout hotFlexLayout,
      @NonNull AppCompatImageView ivDelete, @NonNull RecyclerView recyclerList,
      @NonNull AppCompatTextView tvHotSearch, @NonNull FrameLayout viewHistory) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.hotFlexLayout = hotFlexLayout;
    this.ivDelete = ivDelete;
    this.recyclerList = recyclerList;
    this.tvHotSearch = tvHotSearch;
    this.viewHistory = viewHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params to the inflated root. The root becomes a child only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHomeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // Lookups run in field order, so if both hotFlexLayout and viewHistory were absent, the error
    // would name hotFlexLayout, the earlier one.
    missingId: {
      id = R.id.emptyView;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.hotFlexLayout;
      FlexboxLayout hotFlexLayout = rootView.findViewById(id);
      if (hotFlexLayout == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.tvHotSearch;
      AppCompatTextView tvHotSearch = rootView.findViewById(id);
      if (tvHotSearch == null) {
        break missingId;
      }

      id = R.id.viewHistory;
      FrameLayout viewHistory = rootView.findViewById(id);
      if (viewHistory == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentSearchHomeBinding((ConstraintLayout) rootView, emptyView, hotFlexLayout,
          ivDelete, recyclerList, tvHotSearch, viewHistory);
    }
    // getResourceName turns the id left by the failing check into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
