/*
 * Binds a layout whose FrameLayout root holds the RecyclerView rv_select_list. Both inflate
 * overloads end in bind, which returns the binding when the list is found and otherwise throws a
 * NullPointerException naming rv_select_list.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.insure.R;

public final class InsureISelectCommonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvSelectList;

  private InsureISelectCommonBinding(@NonNull FrameLayout rootView,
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
  public static InsureISelectCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsureISelectCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the root is attached in the next step, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.insure_i_select_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsureISelectCommonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends a failed lookup to the throw with id still set to the missing view's
    // id.
    missingId: {
      id = R.id.rv_select_list;
      RecyclerView rvSelectList = rootView.findViewById(id);
      if (rvSelectList == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException.
      return new InsureISelectCommonBinding((FrameLayout) rootView, rvSelectList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
