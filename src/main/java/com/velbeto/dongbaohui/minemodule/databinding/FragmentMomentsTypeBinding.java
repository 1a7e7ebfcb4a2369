/*
 * Wraps the fragment_moments_type layout in an object holding its LinearLayoutCompat root plus an
 * AppBarLayout, a CollapsingToolbarLayout, a RecyclerView, a commit text view and a
 * CoordinatorLayout. inflate builds the tree detached, attaches it on request and passes it to
 * bind. bind resolves all five views in a fixed order and stops at the first one that is absent.
 * findViewById searches the whole subtree, so how these views are nested in the layout is not
 * checked here.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velbeto.dongbaohui.minemodule.R;

public final class FragmentMomentsTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final AppCompatTextView tvCommit;

  @NonNull
  public final CoordinatorLayout viewInsureHome;

  private FragmentMomentsTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RecyclerView recyclerList, @NonNull AppCompatTextView tvCommit,
      @NonNull CoordinatorLayout viewInsureHome) {
    this.rootView = rootView;
    this.appLayout = appLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.recyclerList = recyclerList;
    this.tvCommit = tvCommit;
    this.viewInsureHome = viewInsureHome;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself; if attachToParent is true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_moments_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentsTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so a layout missing both tvCommit and
    // viewInsureHome reports tvCommit, which is checked earlier.
    missingId: {
      AppBarLayout appLayout = (AppBarLayout) rootView.findViewById(id = R.id.appLayout);
      if (appLayout == null) {
        break missingId;
      }

      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) rootView.findViewById(id = R.id.collapsingToolbar);
      if (collapsingToolbar == null) {
        break missingId;
      }

      RecyclerView recyclerList = (RecyclerView) rootView.findViewById(id = R.id.recyclerList);
      if (recyclerList == null) {
        break missingId;
      }

      AppCompatTextView tvCommit = (AppCompatTextView) rootView.findViewById(id = R.id.tvCommit);
      if (tvCommit == null) {
        break missingId;
      }

      CoordinatorLayout viewInsureHome = (CoordinatorLayout) rootView.findViewById(id = R.id.viewInsureHome);
      if (viewInsureHome == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeed; the root is cast to
      // LinearLayoutCompat, so a different root type fails with ClassCastException.
      return new FragmentMomentsTypeBinding((LinearLayoutCompat) rootView, appLayout,
          collapsingToolbar, recyclerList, tvCommit, viewInsureHome);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message and
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
