/*
 * Binds the activity_product_compare layout and holds its ConstraintLayout root plus five views
 * found by id: an AppBarLayout, a CollapsingToolbarLayout, two RecyclerViews and an
 * AppCompatTextView. Callers either inflate through one of the two inflate overloads, which both
 * end in bind, or call bind on a root they already have. bind looks the views up in a fixed order
 * and stops at the first one missing. As a result, a returned instance never has a null field.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velbeto.insure.R;

public final class ActivityProductCompareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Same type as recyclerList. The two lists are told apart only by their ids, so swapping the ids
   * in the layout would swap which list each field holds.
   */
  @NonNull
  public final RecyclerView projectList;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final AppCompatTextView tvCommit;

  private ActivityProductCompareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RecyclerView projectList, @NonNull RecyclerView recyclerList,
      @NonNull AppCompatTextView tvCommit) {
    this.rootView = rootView;
    this.appLayout = appLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.projectList = projectList;
    this.recyclerList = recyclerList;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root by hand means bind always receives the
    // layout's own root, even when attaching. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_product_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductCompareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so whatever id holds when the block is left is the one
    // that failed.
    missingId: {
      id = R.id.appLayout;
      AppBarLayout appLayout = rootView.findViewById(id);
      if (appLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.projectList;
      RecyclerView projectList = rootView.findViewById(id);
      if (projectList == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      AppCompatTextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityProductCompareBinding((ConstraintLayout) rootView, appLayout,
          collapsingToolbar, projectList, recyclerList, tvCommit);
    }
    // Example: if appLayout and collapsingToolbar are found but projectList is not, id equals
    // R.id.projectList when the block breaks. recyclerList and tvCommit are never looked up, and
    // getResourceName turns that int into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
