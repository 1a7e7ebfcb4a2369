/*
 * Binds the fragment_track layout, a LinearLayoutCompat root with an EmptyView, a RecyclerView and
 * a title section exposed as a nested ViewTitleTextBinding. inflate creates the view tree and
 * delegates to bind. bind checks each required id in turn and constructs the binding, or throws a
 * NullPointerException naming the missing id.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.mylibrary.databinding.ViewTitleTextBinding;
import com.velbeto.dongbaohui.mylibrary.view.EmptyView;

public final class FragmentTrackBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * Built by ViewTitleTextBinding.bind from the view with id viewTitle, so callers get that
   * binding rather than the raw view.
   */
  @NonNull
  public final ViewTitleTextBinding viewTitle;

  private FragmentTrackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EmptyView emptyView, @NonNull RecyclerView recyclerList,
      @NonNull ViewTitleTextBinding viewTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerList = recyclerList;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below rather than the inflater; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.emptyView;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      // Only checked for null here; the wrapping happens after the check, so
      // ViewTitleTextBinding.bind never receives null.
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      ViewTitleTextBinding binding_viewTitle = ViewTitleTextBinding.bind(viewTitle);

      return new FragmentTrackBinding((LinearLayoutCompat) rootView, emptyView, recyclerList,
          binding_viewTitle);
    }

    // For example, if recyclerList is absent, the break leaves id at R.id.recyclerList and
    // viewTitle is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
