/*
 * Binds the attention layout, whose root element is itself a SmartRefreshLayout: bind finds only
 * the RecyclerView by ID and reuses the root for both rootView and srlLayout, so those two fields
 * refer to the same object.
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

public final class MineFAttentionBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  private MineFAttentionBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout srlLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.srlLayout = srlLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates detached and adds to parent by hand, which must then be non-null if attachToRoot is
    // true.
    View root = inflater.inflate(R.layout.mine_f_attention, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFAttentionBinding bind(@NonNull View rootView) {
    int id;
    // Only recycler_view can fail to be found here, so a thrown message always names that ID.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is made: the root is cast directly, so it must be a SmartRefreshLayout or this
      // throws ClassCastException.
      SmartRefreshLayout srlLayout = (SmartRefreshLayout) rootView;

      return new MineFAttentionBinding((SmartRefreshLayout) rootView, recyclerView, srlLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
