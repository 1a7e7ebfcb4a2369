/*
 * Wraps the item_search_box0 layout, which exposes no child views, so the binding holds only its
 * LinearLayoutCompat root.
 */
package com.velbeto.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.search.R;

public final class ItemSearchBox0Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ItemSearchBox0Binding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBox0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBox0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but not attached here; when attachToParent is
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_search_box0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBox0Binding bind(@NonNull View rootView) {
    // With no children to look up, this explicit null check is the only validation; it throws a
    // NullPointerException carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view of another class fails this cast with ClassCastException.
    return new ItemSearchBox0Binding((LinearLayoutCompat) rootView);
  }
}
