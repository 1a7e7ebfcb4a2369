/*
 * Wraps the fragment_insure_product_list layout in a holder so callers get its refresh container
 * and its RecyclerView without doing their own lookups. Either inflate overload builds the view
 * tree and hands the root to bind. bind can also be called on a view inflated elsewhere. The root
 * is reused as refreshLayout, so that field and getRoot return the same object.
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

public final class FragmentInsureProductListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView projectList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so instances come only from bind, after the required child was found.
   */
  private FragmentInsureProductListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView projectList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.projectList = projectList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsureProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsureProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // without adding the view. If attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_insure_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsureProductListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.projectList;
      RecyclerView projectList = (RecyclerView) rootView.findViewById(id);
      if (projectList == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a SmartRefreshLayout fails
      // here with a ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentInsureProductListBinding((SmartRefreshLayout) rootView, projectList,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
