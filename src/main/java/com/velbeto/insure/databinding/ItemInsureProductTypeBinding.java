/*
 * Wraps the item_insure_product_type layout, which is a single AppCompatTextView, so tvTag and the
 * root are the same object. The inflate overloads create the view and pass it to bind, which only
 * checks for null and casts, with no ID lookup.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.insure.R;

public final class ItemInsureProductTypeBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvTag;

  private ItemInsureProductTypeBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsureProductTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsureProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_insure_product_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsureProductTypeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout whose root is not an AppCompatTextView fails at this cast with a
    // ClassCastException.
    AppCompatTextView tvTag = (AppCompatTextView) rootView;

    return new ItemInsureProductTypeBinding((AppCompatTextView) rootView, tvTag);
  }
}
