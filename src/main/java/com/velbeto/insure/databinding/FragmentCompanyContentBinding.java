/*
 * Binds the fragment_company_content layout, whose root is a CoordinatorLayout. It holds an
 * AppBarLayout, a CollapsingToolbarLayout, an EmptyView and a RecyclerView found by id. Both
 * inflate overloads end in bind, which resolves those four in order and either returns a binding
 * with every field set or throws naming the first missing id. Callers reach the root through
 * getRoot and the children through the public fields.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velbeto.dongbaohui.mylibrary.view.EmptyView;
import com.velbeto.insure.R;

public final class FragmentCompanyContentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerList;

  private FragmentCompanyContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull EmptyView emptyView, @NonNull RecyclerView recyclerList) {
    this.rootView = rootView;
    this.appLayout = appLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.emptyView = emptyView;
    this.recyclerList = recyclerList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that bind receives the inflated root rather than the parent. When
    // attachToParent is true, parent must be non-null for the later addView.
    View root = inflater.inflate(R.layout.fragment_company_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in a fixed order and id is set before each one, so the first failing search
    // decides the error message.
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

      id = R.id.emptyView;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new FragmentCompanyContentBinding((CoordinatorLayout) rootView, appLayout,
          collapsingToolbar, emptyView, recyclerList);
    }
    // Example: if appLayout is found but collapsingToolbar is not, id is R.id.collapsingToolbar,
    // emptyView and recyclerList are never searched, and getResourceName gives the full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
