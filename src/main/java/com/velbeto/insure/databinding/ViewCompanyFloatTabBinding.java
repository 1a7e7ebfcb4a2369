package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import github.xuqk.kdtablayout.KDTabLayout;
import com.velbeto.insure.R;

/**
 * Holds the views of view_company_float_tab.
 */
public final class ViewCompanyFloatTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KDTabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvSearch;

  private ViewCompanyFloatTabBinding(@NonNull ConstraintLayout rootView, @NonNull KDTabLayout tabLayout, @NonNull AppCompatTextView tvSearch) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompanyFloatTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompanyFloatTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_company_float_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompanyFloatTabBinding bind(@NonNull View rootView) {
    int id;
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

      return new ViewCompanyFloatTabBinding((ConstraintLayout) rootView, tabLayout, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
