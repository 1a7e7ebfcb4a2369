/*
 * Binds base_f_empty, a NestedScrollView root holding an ActionView and an EmptyView, both looked
 * up by ID in bind after inflate builds the tree. Construction succeeds only when both are found
 * and the root is a NestedScrollView.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;
import com.velbeto.dongbaohui.mylibrary.view.ActionView;
import com.velbeto.dongbaohui.mylibrary.view.EmptyView;

public final class BaseFEmptyBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ActionView actionView;

  @NonNull
  public final EmptyView emptyView;

  private BaseFEmptyBinding(@NonNull NestedScrollView rootView, @NonNull ActionView actionView,
      @NonNull EmptyView emptyView) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's XML layout params are dropped until a container supplies its
   * own.
   */
  @NonNull
  public static BaseFEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides layout params here; adding happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.base_f_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks actionView and then emptyView; when both are missing the exception names actionView,
    // since the first failure ends the search.
    missingId: {
      id = R.id.actionView;
      ActionView actionView = rootView.findViewById(id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      return new BaseFEmptyBinding((NestedScrollView) rootView, actionView, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the missing resource name, not the raw integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
