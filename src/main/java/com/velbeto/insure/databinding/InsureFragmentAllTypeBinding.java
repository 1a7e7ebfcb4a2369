/*
 * Binds the insure_fragment_all_type layout, a ConstraintLayout root, to typed fields for a search
 * FrameLayout, a KDTabLayout and a ViewPager2. inflate builds the tree, and bind resolves the
 * three children by ID in the order search_layout, tab_layout, view_pager. The binding is built
 * only when all three are present.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velbeto.insure.R;

import github.xuqk.kdtablayout.KDTabLayout;

public final class InsureFragmentAllTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final KDTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private InsureFragmentAllTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout searchLayout, @NonNull KDTabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsureFragmentAllTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsureFragmentAllTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the ConstraintLayout as the returned view; attaching to parent is a
    // separate step.
    View root = inflater.inflate(R.layout.insure_fragment_all_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsureFragmentAllTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is updated before every lookup so the code after the block knows which one failed; if
    // only view_pager is missing, two lookups succeed and view_pager is named.
    missingId: {
      id = R.id.search_layout;
      FrameLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      KDTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException.
      return new InsureFragmentAllTypeBinding((ConstraintLayout) rootView, searchLayout, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
