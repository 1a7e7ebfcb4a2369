/*
 * Wraps the item_insure_select_product layout, which is a single AppCompatTextView, so tvTag and
 * getRoot return the same object. The inflate overloads build the view and pass it to bind, which
 * checks for null and casts without any ID lookup.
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

public final class ItemInsureSelectProductBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvTag;

  private ItemInsureSelectProductBinding(@NonNull AppCompatTextView rootView,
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
  public static ItemInsureSelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsureSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached separately, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_insure_select_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsureSelectProductBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout whose root is not an AppCompatTextView fails at this cast with a
    // ClassCastException.
    AppCompatTextView tvTag = (AppCompatTextView) rootView;

    return new ItemInsureSelectProductBinding((AppCompatTextView) rootView, tvTag);
  }
}
