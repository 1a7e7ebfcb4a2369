/*
 * Wraps an empty-state layout: the root LinearLayoutCompat, which is also exposed as llEmpty, and
 * a single text view that bind finds by ID. Both inflate overloads call bind.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.insure.R;

public final class InsureProductLayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llEmpty;

  @NonNull
  public final AppCompatTextView tvEmpty;

  private InsureProductLayoutEmptyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llEmpty, @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static InsureProductLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsureProductLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below rather than by the inflater, so the returned view is the layout
    // root; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.insure_product_layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsureProductLayoutEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llEmpty comes from a cast of the root, not a lookup, so it and getRoot() are the same
      // object; a root of another type throws ClassCastException here, before tv_empty is
      // searched.
      LinearLayoutCompat llEmpty = (LinearLayoutCompat) rootView;

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new InsureProductLayoutEmptyBinding((LinearLayoutCompat) rootView, llEmpty, tvEmpty);
    }
    // Only a missing tv_empty leads here, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
