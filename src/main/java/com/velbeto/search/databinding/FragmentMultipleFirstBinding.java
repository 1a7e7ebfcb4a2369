/*
 * Binds the fragment_multiple_first layout: a ConstraintLayout holding a RecyclerView list and an
 * EmptyView. Callers get an instance through inflate or bind. bind looks up both children by ID in
 * order and either returns a binding with every field non-null or throws a NullPointerException
 * carrying the resource name of the first missing view. The binding holds no other state, so it
 * can be built once per inflated view and kept with it.
 */
package com.velbeto.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.view.EmptyView;
import com.velbeto.search.R;

public final class FragmentMultipleFirstBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set by casting the view passed to bind, so the layout's top element
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final EmptyView viewEmpty;

  private FragmentMultipleFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerList, @NonNull EmptyView viewEmpty) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultipleFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultipleFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. Attachment happens below only
    // on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_multiple_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultipleFirstBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // recyclerList is looked up before viewEmpty, so when both are absent the error names
    // recyclerList.
    missingId: {
      id = R.id.recyclerList;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      EmptyView viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      return new FragmentMultipleFirstBinding((ConstraintLayout) rootView, recyclerList, viewEmpty);
    }
    // Reached only through break, with id holding the ID of the failed lookup, which is resolved
    // to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
