/*
 * Binds the activity_search_new layout, whose only required child is the fragment_search
 * FrameLayout under a LinearLayoutCompat root. inflate hands the new tree to bind, which checks
 * that one view and throws a NullPointerException naming the ID if it is absent. Otherwise getRoot
 * returns the root, for use as the content view.
 */
package com.velbeto.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.search.R;

public final class ActivitySearchNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout fragmentSearch;

  private ActivitySearchNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout fragmentSearch) {
    this.rootView = rootView;
    this.fragmentSearch = fragmentSearch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when a parent is given, so it still gets the parent's
    // layout params. addView attaches it only on request, and a null parent with attachToParent
    // true throws there.
    View root = inflater.inflate(R.layout.activity_search_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchNewBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block; the check and the error are written inline.
    int id = R.id.fragment_search;
    FrameLayout fragmentSearch = rootView.findViewById(id);
    if (fragmentSearch == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This cast throws ClassCastException if the layout's root element is not a
    // LinearLayoutCompat.
    return new ActivitySearchNewBinding((LinearLayoutCompat) rootView, fragmentSearch);
  }
}
