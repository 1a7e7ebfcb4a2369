/*
 * Binds the tab strip and the search text of the view_company_float_tab layout to typed fields.
 * inflate inflates the layout and hands its root to bind. bind looks up tabLayout and then
 * tvSearch, returns a holder when both exist, and otherwise throws with the resource name of the
 * absent one.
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

import github.xuqk.kdtablayout.KDTabLayout;
import com.velbeto.insure.R;

/**
 * Holds the views of view_company_float_tab, the floating tab bar of the company page. All fields
 * are non-null once built, since the constructor is reached only after every lookup succeeds.
 */
public final class ViewCompanyFloatTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final KDTabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvSearch;

  private ViewCompanyFloatTabBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull KDTabLayout tabLayout, @NonNull AppCompatTextView tvSearch) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompanyFloatTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompanyFloatTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never inflated straight into parent, because that call would return parent
    // instead of the layout's root. A true attachToParent adds the root afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_company_float_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompanyFloatTabBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the latest lookup, so a break names the absent view.
    missingId: {
      id = R.id.tabLayout;
      KDTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      AppCompatTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root view is not a LinearLayoutCompat.
      return new ViewCompanyFloatTabBinding((LinearLayoutCompat) rootView, tabLayout, tvSearch);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
