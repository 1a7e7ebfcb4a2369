/*
 * Binds the fragment_compare_select layout, whose LinearLayoutCompat root must contain a
 * RecyclerView. The inflate overloads build the tree and hand it to bind, which confirms the list
 * exists before creating the instance.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.insure.R;

public final class FragmentCompareSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerList;

  private FragmentCompareSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerList) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompareSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form passes a null parent and no attach, so the caller adds the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompareSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps one bind path; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_compare_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompareSelectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.recyclerList;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast; any other type raises
      // ClassCastException.
      return new FragmentCompareSelectBinding((LinearLayoutCompat) rootView, recyclerList);
    }
    // Only recyclerList is checked, so it is the only id this message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
