/*
 * Wraps the base_insure_pop_select_product_age layout in a typed holder that exposes its
 * FrameLayout root and one RecyclerView. Both inflate overloads end in bind, which looks the list
 * up by ID. It either returns a holder with every field set or throws, so callers never see a
 * partly filled object.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseInsurePopSelectProductAgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvSelectList;

  private BaseInsurePopSelectProductAgeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvSelectList) {
    this.rootView = rootView;
    this.rvSelectList = rvSelectList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseInsurePopSelectProductAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseInsurePopSelectProductAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false still lets a non-null parent supply the root's
    // layout parameters. Attaching is done separately below, so bind always receives the inflated
    // root itself.
    View root = inflater.inflate(R.layout.base_insure_pop_select_product_age, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseInsurePopSelectProductAgeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_select_list;
      RecyclerView rvSelectList = (RecyclerView) rootView.findViewById(id);
      if (rvSelectList == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other root type fails
      // here with a ClassCastException.
      return new BaseInsurePopSelectProductAgeBinding((FrameLayout) rootView, rvSelectList);
    }
    // This is reached only through the break, with id still holding the ID whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
