/*
 * Binds the fragment_company_product_home layout, whose root is itself a SmartRefreshLayout, and
 * finds the RecyclerView inside it by id. Both inflate overloads end in bind, so each binding
 * holds the list and the refresh layout or is never created.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.insure.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCompanyProductHomeBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentCompanyProductHomeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyProductHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyProductHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind works on the layout's root. The optional addView afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_company_product_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyProductHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerList;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      // There is no lookup here because the root is the refresh layout, so this step cannot fail.
      // refreshLayout and getRoot() therefore return the same object, and the cast throws
      // ClassCastException if the root has another type.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentCompanyProductHomeBinding((SmartRefreshLayout) rootView, recyclerList,
          refreshLayout);
    }
    // Only the recyclerList lookup can break out of the block, so id is always R.id.recyclerList
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
