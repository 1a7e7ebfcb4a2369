/*
 * Holds typed references to the views of the activity_guide layout, so callers use fields instead
 * of repeated lookups. Both inflate overloads build the tree and pass its root to bind. Code that
 * already has an inflated tree can call bind directly. bind resolves every required ID, and the
 * private constructor runs only after all of them were found, so no field is ever null.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mylibrary.databinding.ViewDataPagerBinding;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Stores the ViewDataPagerBinding returned for the view with ID pagerLayout rather than the raw
   * view, giving typed access to that sub-layout's children.
   */
  @NonNull
  public final ViewDataPagerBinding pagerLayout;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final View viewStates;

  @NonNull
  public final TabLayout viewTab;

  private ActivityGuideBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ViewDataPagerBinding pagerLayout, @NonNull AppCompatTextView tvNext,
      @NonNull AppCompatTextView tvSkip, @NonNull View viewStates, @NonNull TabLayout viewTab) {
    this.rootView = rootView;
    this.pagerLayout = pagerLayout;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
    this.viewStates = viewStates;
    this.viewTab = viewTab;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes, so its size is
    // decided only when a caller later adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build matching LayoutParams for the root, but
    // attaching is done by hand just below so bind always receives the layout's own root view.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a null result leaves the break with id naming
    // that view; if tvNext and tvSkip were both absent, only tvNext is reported.
    missingId: {
      id = R.id.pagerLayout;
      View pagerLayout = rootView.findViewById(id);
      if (pagerLayout == null) {
        break missingId;
      }
      ViewDataPagerBinding binding_pagerLayout = ViewDataPagerBinding.bind(pagerLayout);

      id = R.id.tvNext;
      AppCompatTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      AppCompatTextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.viewStates;
      View viewStates = rootView.findViewById(id);
      if (viewStates == null) {
        break missingId;
      }

      id = R.id.viewTab;
      TabLayout viewTab = rootView.findViewById(id);
      if (viewTab == null) {
        break missingId;
      }

      return new ActivityGuideBinding((LinearLayoutCompat) rootView, binding_pagerLayout, tvNext,
          tvSkip, viewStates, viewTab);
    }
    // getResourceName gives the package:type/entry form, so the message names the exact missing
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
