/*
 * Gives typed access to the view_search_term_footer layout: a LinearLayoutCompat root with the
 * tvDD text view, two editable fields tvZd and tvZg, and the viewInput Space. inflate creates the
 * tree and delegates to bind. bind resolves the four children in order into final fields, or
 * throws an exception naming the first id it cannot find.
 */
package com.velbeto.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.search.R;

public final class ViewSearchTermFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvDD;

  /**
   * Unlike tvDD, tvZd and tvZg are AppCompatEditText fields, so callers can read user-entered text
   * from them through the binding.
   */
  @NonNull
  public final AppCompatEditText tvZd;

  @NonNull
  public final AppCompatEditText tvZg;

  @NonNull
  public final Space viewInput;

  private ViewSearchTermFooterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDD, @NonNull AppCompatEditText tvZd,
      @NonNull AppCompatEditText tvZg, @NonNull Space viewInput) {
    this.rootView = rootView;
    this.tvDD = tvDD;
    this.tvZd = tvZd;
    this.tvZg = tvZg;
    this.viewInput = viewInput;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchTermFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchTermFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_search_term_footer, parent, false);
    // Attachment happens only after inflation with attachToParent passed as false, so parent must
    // be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchTermFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvDD;
      AppCompatTextView tvDD = rootView.findViewById(id);
      if (tvDD == null) {
        break missingId;
      }

      id = R.id.tvZd;
      AppCompatEditText tvZd = rootView.findViewById(id);
      if (tvZd == null) {
        break missingId;
      }

      id = R.id.tvZg;
      AppCompatEditText tvZg = rootView.findViewById(id);
      if (tvZg == null) {
        break missingId;
      }

      id = R.id.viewInput;
      // A Space is bound like any other child; a missing viewInput id aborts binding just as a
      // missing text field would.
      Space viewInput = rootView.findViewById(id);
      if (viewInput == null) {
        break missingId;
      }

      return new ViewSearchTermFooterBinding((LinearLayoutCompat) rootView, tvDD, tvZd, tvZg,
          viewInput);
    }
    // The id is reported by resource name rather than by number, in the package:id/tvZd form, so
    // the exception shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
