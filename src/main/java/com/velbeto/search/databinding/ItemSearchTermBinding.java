/*
 * Binds the item_search_term layout, whose LinearLayoutCompat root holds a GridListView and two
 * text views. inflate creates the tree, attaches it only on request, and passes the root to bind.
 * bind resolves gridList, tvGroup and tvMore by id in that order. It returns a binding only when
 * all three exist, and otherwise throws a NullPointerException naming the first missing id.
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

import com.velbeto.dongbaohui.mylibrary.view.GridListView;
import com.velbeto.search.R;

public final class ItemSearchTermBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final GridListView gridList;

  @NonNull
  public final AppCompatTextView tvGroup;

  @NonNull
  public final AppCompatTextView tvMore;

  private ItemSearchTermBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull GridListView gridList, @NonNull AppCompatTextView tvGroup,
      @NonNull AppCompatTextView tvMore) {
    this.rootView = rootView;
    this.gridList = gridList;
    this.tvGroup = tvGroup;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the inflater from attaching. Attaching
    // is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTermBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break from any check leaves id set to the view just looked up. With gridList present and
    // both text views missing, R.id.tvGroup is reported.
    missingId: {
      id = R.id.gridList;
      GridListView gridList = rootView.findViewById(id);
      if (gridList == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      AppCompatTextView tvGroup = rootView.findViewById(id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvMore;
      AppCompatTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root must be a LinearLayoutCompat, or this
      // cast throws.
      return new ItemSearchTermBinding((LinearLayoutCompat) rootView, gridList, tvGroup, tvMore);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
