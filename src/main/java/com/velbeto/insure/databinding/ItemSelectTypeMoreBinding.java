/*
 * Wraps the item_select_type_more layout, whose root is an ExpandableLayout, so expandLayout and
 * getRoot return the same object. The inflate overloads create the view and pass it to bind, which
 * checks for null and casts without any ID lookup.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.view.expandablelayout.ExpandableLayout;
import com.velbeto.insure.R;

public final class ItemSelectTypeMoreBinding implements ViewBinding {
  @NonNull
  private final ExpandableLayout rootView;

  @NonNull
  public final ExpandableLayout expandLayout;

  private ItemSelectTypeMoreBinding(@NonNull ExpandableLayout rootView,
      @NonNull ExpandableLayout expandLayout) {
    this.rootView = rootView;
    this.expandLayout = expandLayout;
  }

  @Override
  @NonNull
  public ExpandableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTypeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTypeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the view is added by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_type_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectTypeMoreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout whose root is not an ExpandableLayout fails at this cast with a ClassCastException.
    ExpandableLayout expandLayout = (ExpandableLayout) rootView;

    return new ItemSelectTypeMoreBinding((ExpandableLayout) rootView, expandLayout);
  }
}
