/*
 * Inflates or wraps the compare-header layout and exposes its one required child text view as a
 * typed field. Both inflate overloads end in bind, which looks the child up under the given root
 * and either builds the binding or throws with the resource name of the missing view. No state is
 * shared beyond the final view references captured at construction.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.insure.R;

public final class ViewCompareHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvHistory;

  private ViewCompareHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvHistory) {
    this.rootView = rootView;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompareHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompareHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout's own root rather
    // than the parent, so bind receives the header view; attaching is then done separately.
    View root = inflater.inflate(R.layout.view_compare_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompareHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The id is assigned before each lookup so that, after a break, it still names the view that
    // was not found.
    missingId: {
      id = R.id.tvHistory;
      AppCompatTextView tvHistory = (AppCompatTextView) rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; any other root type throws
      // ClassCastException here rather than the missing-view exception.
      return new ViewCompareHeaderBinding((LinearLayoutCompat) rootView, tvHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full package:type/entry form, so the message identifies the
    // absent view precisely.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
