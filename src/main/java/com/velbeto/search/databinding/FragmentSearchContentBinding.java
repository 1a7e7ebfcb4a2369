/*
 * Binds fragment_search_content, whose root is itself a SmartRefreshLayout wrapping a RecyclerView
 * and an EmptyView. bind finds the two children by ID and reuses the root for the refreshLayout
 * field, so refreshLayout and getRoot() always return the same object. Any missing child stops
 * construction with a NullPointerException naming its ID; otherwise every field is non-null.
 */
package com.velbeto.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.view.EmptyView;
import com.velbeto.search.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSearchContentBinding implements ViewBinding {
  /**
   * The same object as refreshLayout; both are taken from the view passed to bind.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * Never looked up by ID. bind assigns it from the root itself, so it can never be reported
   * missing.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EmptyView viewEmpty;

  private FragmentSearchContentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull EmptyView viewEmpty) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params here. Attaching is a separate step that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchContentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerList;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      // The root serves as the refresh layout. If the layout's root element changes type, this
      // cast throws ClassCastException, not the missing-view error. It does not touch id, so a
      // failure on the next lookup still reports viewEmpty.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.viewEmpty;
      EmptyView viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      return new FragmentSearchContentBinding((SmartRefreshLayout) rootView, recyclerList,
          refreshLayout, viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
