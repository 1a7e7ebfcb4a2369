/*
 * Provides typed references into a ConstraintLayout-rooted layout holding an EditTextLayout, a
 * MaxRecyclerView list and a plain View named viewBG. A caller either inflates the layout through
 * one of the inflate overloads or hands an existing root to bind; both routes reach the private
 * constructor only after all three children were found.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.view.EditTextLayout;
import com.velbeto.dongbaohui.mylibrary.view.MaxRecyclerView;
import com.velbeto.insure.R;

public final class WindowCompanySelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditTextLayout etSearch;

  @NonNull
  public final MaxRecyclerView recyclerList;

  /**
   * Typed as a plain View, so bind accepts any view class carrying this ID.
   */
  @NonNull
  public final View viewBG;

  private WindowCompanySelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextLayout etSearch, @NonNull MaxRecyclerView recyclerList,
      @NonNull View viewBG) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.recyclerList = recyclerList;
    this.viewBG = viewBG;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowCompanySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowCompanySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent before bind runs, so if bind then
    // throws, the root is already inside the parent.
    View root = inflater.inflate(R.layout.window_company_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowCompanySelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etSearch;
      EditTextLayout etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      MaxRecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.viewBG;
      View viewBG = rootView.findViewById(id);
      if (viewBG == null) {
        break missingId;
      }

      // The cast of the root is unchecked; only the children were verified above.
      return new WindowCompanySelectBinding((ConstraintLayout) rootView, etSearch, recyclerList,
          viewBG);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
