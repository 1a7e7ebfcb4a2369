/*
 * Binds the fragment_class layout, whose LinearLayoutCompat root holds an EmptyView, a
 * RecyclerView, a SmartRefreshLayout and a title section. inflate builds the tree and calls bind.
 * bind finds each child by id, wraps the title view in its own ViewTitleTextBinding, and returns a
 * binding only when every lookup succeeds.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.mylibrary.databinding.ViewTitleTextBinding;
import com.velbeto.dongbaohui.mylibrary.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A nested binding built by ViewTitleTextBinding.bind from the view found under R.id.viewTitle,
   * not that view itself.
   */
  @NonNull
  public final ViewTitleTextBinding viewTitle;

  private FragmentClassBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EmptyView emptyView, @NonNull RecyclerView recyclerList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ViewTitleTextBinding viewTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true the root is added
    // afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.emptyView;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      // Looked up as a plain View; only its presence is checked before it is handed to
      // ViewTitleTextBinding.bind.
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      // Runs only after viewTitle is known to be non-null; any exception thrown inside this call
      // propagates as is rather than through the missing-id message below.
      ViewTitleTextBinding binding_viewTitle = ViewTitleTextBinding.bind(viewTitle);

      return new FragmentClassBinding((LinearLayoutCompat) rootView, emptyView, recyclerList,
          refreshLayout, binding_viewTitle);
    }

    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
