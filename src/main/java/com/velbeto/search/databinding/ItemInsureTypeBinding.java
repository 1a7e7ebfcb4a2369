/*
 * Binds item_insure_type, a layout made of a single AppCompatTextView that is both the root and
 * the tvType field. bind does no ID lookup; it only checks that a view was passed and casts it.
 */
package com.velbeto.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.search.R;

public final class ItemInsureTypeBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * The same object as getRoot(), kept as a named field so callers can use the text view directly.
   */
  @NonNull
  public final AppCompatTextView tvType;

  private ItemInsureTypeBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsureTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsureTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_insure_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsureTypeBinding bind(@NonNull View rootView) {
    // With no findViewById call to fail, a null root would otherwise cast without error and
    // produce a binding with null fields; this check prevents that.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root element is not an AppCompatTextView.
    AppCompatTextView tvType = (AppCompatTextView) rootView;

    return new ItemInsureTypeBinding((AppCompatTextView) rootView, tvType);
  }
}
