/*
 * Binds a history row: a LinearListView, a detail text and a divider looked up by ID, plus the
 * root LinearLayoutCompat exposed again as viewItem. inflate builds the tree and bind resolves the
 * fields, throwing with the ID of the first absent child.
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

import com.velbeto.dongbaohui.mylibrary.view.LinearListView;
import com.velbeto.insure.R;

public final class ItemCompareHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The field is typed as LinearListView, so the element with this ID must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearListView pkList;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final LinearLayoutCompat viewItem;

  @NonNull
  public final View viewLine;

  private ItemCompareHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearListView pkList, @NonNull AppCompatTextView tvDetail,
      @NonNull LinearLayoutCompat viewItem, @NonNull View viewLine) {
    this.rootView = rootView;
    this.pkList = pkList;
    this.tvDetail = tvDetail;
    this.viewItem = viewItem;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompareHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompareHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand below, so bind gets the layout root; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_compare_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompareHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pkList;
      LinearListView pkList = rootView.findViewById(id);
      if (pkList == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      AppCompatTextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so viewItem and getRoot() return the same object and this
      // step cannot break out of the block; a wrong root type throws ClassCastException here.
      LinearLayoutCompat viewItem = (LinearLayoutCompat) rootView;

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemCompareHistoryBinding((LinearLayoutCompat) rootView, pkList, tvDetail, viewItem,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
