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

/**
 * Holds the views of view_compare_add, the add entry under the compare list. All fields are non-
 * null once built, since the constructor is reached only after every lookup succeeds.
 */
public final class ViewCompareAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView viewAdd;

  private ViewCompareAddBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView viewAdd) {
    this.rootView = rootView;
    this.viewAdd = viewAdd;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompareAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompareAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_compare_add, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompareAddBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the latest lookup, so a break names the absent view.
    missingId: {
      id = R.id.viewAdd;
      AppCompatTextView viewAdd = rootView.findViewById(id);
      if (viewAdd == null) {
        break missingId;
      }

      return new ViewCompareAddBinding((LinearLayoutCompat) rootView, viewAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
