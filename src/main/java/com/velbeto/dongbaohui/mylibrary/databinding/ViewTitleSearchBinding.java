/*
 * Binds the view_title_search layout: an EditTextLayout search field, an androidx Toolbar and a
 * status View, under a LinearLayoutCompat root that is also exposed as titleSearch. inflate passes
 * the inflated root to bind. bind resolves the children in order and builds the binding, or throws
 * with the first missing id.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;
import com.velbeto.dongbaohui.mylibrary.view.EditTextLayout;

public final class ViewTitleSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditTextLayout etSearch;

  /**
   * This is the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat titleSearch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewStatus;

  private ViewTitleSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditTextLayout etSearch, @NonNull LinearLayoutCompat titleSearch,
      @NonNull Toolbar toolbar, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.titleSearch = titleSearch;
    this.toolbar = toolbar;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, leaving the caller to attach getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root, which
    // bind must receive because it casts that root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_title_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleSearchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etSearch;
      EditTextLayout etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      // This cast sits between two lookups but does not touch id, so a missing toolbar or
      // viewStatus is still reported correctly. It throws ClassCastException if the root is not a
      // LinearLayoutCompat.
      LinearLayoutCompat titleSearch = (LinearLayoutCompat) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // titleSearch and the first argument are the same cast root.
      return new ViewTitleSearchBinding((LinearLayoutCompat) rootView, etSearch, titleSearch,
          toolbar, viewStatus);
    }
    // The message names etSearch, toolbar or viewStatus, whichever lookup failed first, in that
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
