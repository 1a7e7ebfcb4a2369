/*
 * Binds the compare column footer layout to a holder with three typed child views. inflate
 * inflates the layout and optionally attaches it, then passes the row to bind. bind finds
 * actionView, tvMore and viewMore in that order; the first one missing ends the search with an
 * exception naming its id. With all three present, it returns the holder with the root cast to
 * LinearLayoutCompat.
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

import com.velbeto.dongbaohui.mylibrary.view.ActionView;
import com.velbeto.insure.R;

/**
 * Holds the views of view_compare_footer, the footer of one compare column. All fields are non-
 * null once built, since the constructor is reached only after every lookup succeeds.
 */
public final class ViewCompareFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ActionView actionView;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final LinearLayoutCompat viewMore;

  private ViewCompareFooterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ActionView actionView, @NonNull AppCompatTextView tvMore,
      @NonNull LinearLayoutCompat viewMore) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.tvMore = tvMore;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompareFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached footer whose root layout attributes are
    // not applied against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompareFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the call returns the footer root
    // and not the parent. bind needs that root.
    View root = inflater.inflate(R.layout.view_compare_footer, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompareFooterBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the latest lookup, so a break names the absent view.
    missingId: {
      // Lookups run in field order. A footer missing both actionView and viewMore reports
      // actionView.
      id = R.id.actionView;
      ActionView actionView = rootView.findViewById(id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.tvMore;
      AppCompatTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.viewMore;
      // viewMore is typed as LinearLayoutCompat. A view with this id of another type fails on
      // assignment with ClassCastException instead of the missing-id message.
      LinearLayoutCompat viewMore = rootView.findViewById(id);
      if (viewMore == null) {
        break missingId;
      }

      // Only the root is cast here, so the layout's root element must be a LinearLayoutCompat.
      return new ViewCompareFooterBinding((LinearLayoutCompat) rootView, actionView, tvMore,
          viewMore);
    }
    // Only a break reaches this line, so id holds the failed lookup. For example, a missing tvMore
    // gives "Missing required view with ID: <package>:id/tvMore".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
