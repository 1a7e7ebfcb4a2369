/*
 * Wraps the fragment_moments_content layout, whose root is a SmartRefreshLayout around a
 * RecyclerView. inflate creates the tree and hands it to bind, which looks up only the list. The
 * refreshLayout field and getRoot return the same instance.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMomentsContentBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentMomentsContentBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentMomentsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added to the parent only on request; a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_moments_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentsContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the list needs a lookup, so the error path can only ever name recyclerList.
      RecyclerView recyclerList = (RecyclerView) rootView.findViewById(id = R.id.recyclerList);
      if (recyclerList == null) {
        break missingId;
      }

      // The root view itself is the refresh layout
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // Both casts act on the same rootView, so rootView and refreshLayout hold one object; a root
      // of any other type throws ClassCastException.
      return new FragmentMomentsContentBinding((SmartRefreshLayout) rootView, recyclerList,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
