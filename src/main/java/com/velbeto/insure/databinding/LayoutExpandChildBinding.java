/*
 * Wraps a layout whose root is a LinearLayoutCompat holding one GridListView, so callers reach
 * that child through a typed field instead of repeated lookups. Both inflate overloads funnel into
 * bind, which resolves the child once and builds the holder.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.view.GridListView;
import com.velbeto.insure.R;

public final class LayoutExpandChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final GridListView gridList;

  private LayoutExpandChildBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull GridListView gridList) {
    this.rootView = rootView;
    this.gridList = gridList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpandChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpandChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attaching is left
    // false here and done below, so a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_expand_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpandChildBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the error path with id still holding the ID
    // that was not found.
    missingId: {
      id = R.id.gridList;
      GridListView gridList = rootView.findViewById(id);
      if (gridList == null) {
        break missingId;
      }

      return new LayoutExpandChildBinding((LinearLayoutCompat) rootView, gridList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
