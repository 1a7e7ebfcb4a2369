/*
 * Binds the views of the view_data_list layout to typed fields: the image view aivTop, a
 * RecyclerView and a SmartRefreshLayout, under a FrameLayout root. Both inflate methods inflate
 * the layout and hand the root to bind. bind also works on a root inflated elsewhere. bind looks
 * each child up in order and throws a NullPointerException naming the first missing id, so callers
 * can use every field of a returned binding without null checks.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ViewDataListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView aivTop;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ViewDataListBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView aivTop,
      @NonNull RecyclerView recyclerList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.aivTop = aivTop;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it only supplies layout parameters.
    // Attaching happens in the addView below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_data_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDataListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run aiv_top, recyclerList, refreshLayout, and a null result breaks out with id still
    // set to the id searched. That id becomes the message of the exception, and later ids are not
    // checked.
    missingId: {
      id = R.id.aiv_top;
      AppCompatImageView aivTop = (AppCompatImageView) rootView.findViewById(id);
      if (aivTop == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      RecyclerView recyclerList = (RecyclerView) rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the given root is of another class.
      return new ViewDataListBinding((FrameLayout) rootView, aivTop, recyclerList, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
