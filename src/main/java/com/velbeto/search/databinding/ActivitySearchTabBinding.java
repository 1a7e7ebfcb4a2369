/*
 * Binds activity_search_tab, a LinearLayoutCompat root holding a FrameLayout for a search
 * fragment, a NewEditTextLayout search box, a cancel label and a status view. Callers inflate
 * through either overload or bind an existing root, and both paths run the same lookups. bind
 * checks the four ids in field order and throws a NullPointerException naming the first missing
 * one.
 */
package com.velbeto.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.view.NewEditTextLayout;
import com.velbeto.search.R;

public final class ActivitySearchTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout fragmentSearch;

  @NonNull
  public final NewEditTextLayout searchView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final View viewStatus;

  private ActivitySearchTabBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout fragmentSearch, @NonNull NewEditTextLayout searchView,
      @NonNull AppCompatTextView tvCancel, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.fragmentSearch = fragmentSearch;
    this.searchView = searchView;
    this.tvCancel = tvCancel;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only its layout params; the root joins it only through the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchTabBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // The layout id fragment_search maps to the camel-case field fragmentSearch, and an error
      // for it carries the layout name, since getResourceName reports the resource's own name.
      id = R.id.fragment_search;
      FrameLayout fragmentSearch = rootView.findViewById(id);
      if (fragmentSearch == null) {
        break missingId;
      }

      id = R.id.searchView;
      NewEditTextLayout searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      // viewStatus is typed only as View, so the check passes for any view carrying that id.
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a LinearLayoutCompat
      // throws ClassCastException here.
      return new ActivitySearchTabBinding((LinearLayoutCompat) rootView, fragmentSearch, searchView,
          tvCancel, viewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
