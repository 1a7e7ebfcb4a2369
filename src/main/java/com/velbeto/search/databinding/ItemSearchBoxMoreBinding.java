/*
 * Binds the item_search_box_more layout. inflate builds the view and optionally attaches it, then
 * bind finds seekMore, tvNew and viewLine by id and wraps them with the root. viewBox4 is not
 * looked up: it is the root view itself, so viewBox4 and getRoot() return the same object.
 */
package com.velbeto.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.search.R;

public final class ItemSearchBoxMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView seekMore;

  @NonNull
  public final AppCompatTextView tvNew;

  @NonNull
  public final LinearLayoutCompat viewBox4;

  @NonNull
  public final View viewLine;

  private ItemSearchBoxMoreBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView seekMore, @NonNull AppCompatTextView tvNew,
      @NonNull LinearLayoutCompat viewBox4, @NonNull View viewLine) {
    this.rootView = rootView;
    this.seekMore = seekMore;
    this.tvNew = tvNew;
    this.viewBox4 = viewBox4;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBoxMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBoxMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the view, so the attach step below is the only one. A
    // true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_search_box_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBoxMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run as seekMore, then tvNew, then viewLine. When several are missing, the earliest
    // in this order is the one reported.
    missingId: {
      id = R.id.seekMore;
      AppCompatTextView seekMore = rootView.findViewById(id);
      if (seekMore == null) {
        break missingId;
      }

      id = R.id.tvNew;
      AppCompatTextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      // No lookup happens here. The root is cast and reused, so a root that is not a
      // LinearLayoutCompat throws a ClassCastException at this line, before viewLine is checked.
      LinearLayoutCompat viewBox4 = (LinearLayoutCompat) rootView;

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemSearchBoxMoreBinding((LinearLayoutCompat) rootView, seekMore, tvNew, viewBox4,
          viewLine);
    }
    // Reached only through a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
