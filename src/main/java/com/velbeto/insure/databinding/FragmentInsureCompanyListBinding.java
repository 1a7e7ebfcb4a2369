/*
 * Binds the fragment_insure_company_list layout to its ConstraintLayout root and three views found
 * by id: a RecyclerView, an EmptyView and a WaveSideBar. Callers either inflate through one of the
 * two inflate overloads, which both end in bind, or call bind on an existing root. bind checks the
 * views in order and throws naming the first missing id, so a binding never holds a null view.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.view.EmptyView;
import com.velbeto.dongbaohui.mylibrary.view.index.WaveSideBar;
import com.velbeto.insure.R;

public final class FragmentInsureCompanyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView companyList;

  @NonNull
  public final EmptyView emptyView;

  /**
   * The field is named wareSideBar while its type is WaveSideBar, and the same wareSideBar name is
   * used as the id that bind looks up.
   */
  @NonNull
  public final WaveSideBar wareSideBar;

  private FragmentInsureCompanyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView companyList, @NonNull EmptyView emptyView,
      @NonNull WaveSideBar wareSideBar) {
    this.rootView = rootView;
    this.companyList = companyList;
    this.emptyView = emptyView;
    this.wareSideBar = wareSideBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsureCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsureCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind works on the layout's own root. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_insure_company_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsureCompanyListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.companyList;
      RecyclerView companyList = rootView.findViewById(id);
      if (companyList == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.wareSideBar;
      WaveSideBar wareSideBar = rootView.findViewById(id);
      if (wareSideBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentInsureCompanyListBinding((ConstraintLayout) rootView, companyList,
          emptyView, wareSideBar);
    }
    // Example: if companyList is found but emptyView is not, id is R.id.emptyView, wareSideBar is
    // never searched, and the message carries emptyView's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
