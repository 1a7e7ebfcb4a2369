/*
 * Wraps a ConstraintLayout-rooted layout whose children are a MaxRecyclerView named recyclerList
 * and a View named viewBG. It follows the same inflate-then-bind flow as WindowSelectMoreBinding,
 * differing only in the list's class, so a layout declaring recyclerList as a plain RecyclerView
 * would bind there but fail here with ClassCastException.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.view.MaxRecyclerView;
import com.velbeto.insure.R;

public final class WindowSelectTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaxRecyclerView recyclerList;

  @NonNull
  public final View viewBG;

  private WindowSelectTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaxRecyclerView recyclerList, @NonNull View viewBG) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
    this.viewBG = viewBG;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.window_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowSelectTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerList;
      MaxRecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.viewBG;
      View viewBG = rootView.findViewById(id);
      if (viewBG == null) {
        break missingId;
      }

      return new WindowSelectTypeBinding((ConstraintLayout) rootView, recyclerList, viewBG);
    }
    // A missing child surfaces as a NullPointerException carrying the resource name of its ID, for
    // example the viewBG entry when only the list was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
