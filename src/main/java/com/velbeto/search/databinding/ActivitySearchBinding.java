/*
 * Wraps the activity_search layout: it inflates the layout or accepts a root that is already
 * inflated, then looks up five required child views by ID once, so callers use typed fields
 * instead of repeated lookups. Both inflate overloads end in bind, which is the only place IDs are
 * checked. A missing view stops construction with a NullPointerException naming the resource, so a
 * binding never exists with a null field. getRoot returns the LinearLayoutCompat root, ready to be
 * set as the screen's content.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the incoming view to this type, so a layout whose top
   * element is anything else fails with ClassCastException, not with the missing-view error.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout fragmentSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NewEditTextLayout searchView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final View viewStatus;

  /**
   * Private so that instances only come from bind, after every view has been found non-null.
   */
  private ActivitySearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout fragmentSearch, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NewEditTextLayout searchView, @NonNull AppCompatTextView tvCancel,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.fragmentSearch = fragmentSearch;
    this.refreshLayout = refreshLayout;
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
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attaching is
    // always false here and is done separately below, so attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path, with id still
    // holding the ID being looked up. Lookups run in field order: if both refreshLayout and
    // tvCancel are absent, only refreshLayout is reported.
    missingId: {
      id = R.id.fragment_search;
      FrameLayout fragmentSearch = rootView.findViewById(id);
      if (fragmentSearch == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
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
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      return new ActivitySearchBinding((LinearLayoutCompat) rootView, fragmentSearch, refreshLayout,
          searchView, tvCancel, viewStatus);
    }
    // getResourceName turns the int ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
