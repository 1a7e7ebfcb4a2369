/*
 * Binds the pop_zhpx layout: a ConstraintLayout root holding five check boxes and a title text
 * view, each resolved by ID in bind and kept in final public fields. Both inflate overloads lead
 * to bind, which either returns a fully populated instance or throws on the first missing ID.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class PopZhpxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox popZhItem1;

  @NonNull
  public final CheckBox popZhItem2;

  @NonNull
  public final CheckBox popZhItem3;

  @NonNull
  public final CheckBox popZhItem4;

  @NonNull
  public final CheckBox popZhItem5;

  @NonNull
  public final AppCompatTextView popZhTitile;

  private PopZhpxBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox popZhItem1,
      @NonNull CheckBox popZhItem2, @NonNull CheckBox popZhItem3, @NonNull CheckBox popZhItem4,
      @NonNull CheckBox popZhItem5, @NonNull AppCompatTextView popZhTitile) {
    this.rootView = rootView;
    this.popZhItem1 = popZhItem1;
    this.popZhItem2 = popZhItem2;
    this.popZhItem3 = popZhItem3;
    this.popZhItem4 = popZhItem4;
    this.popZhItem5 = popZhItem5;
    this.popZhTitile = popZhTitile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopZhpxBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the root stays detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopZhpxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false, so the inflater only borrows the parent for layout params. The
    // explicit addView below attaches the view when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_zhpx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopZhpxBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, item 1 through item 5 and then the title. The first null breaks
    // out with id left at that view's ID, so only the earliest missing view is reported.
    missingId: {
      id = R.id.pop_zh_item_1;
      CheckBox popZhItem1 = rootView.findViewById(id);
      if (popZhItem1 == null) {
        break missingId;
      }

      id = R.id.pop_zh_item_2;
      CheckBox popZhItem2 = rootView.findViewById(id);
      if (popZhItem2 == null) {
        break missingId;
      }

      id = R.id.pop_zh_item_3;
      CheckBox popZhItem3 = rootView.findViewById(id);
      if (popZhItem3 == null) {
        break missingId;
      }

      id = R.id.pop_zh_item_4;
      CheckBox popZhItem4 = rootView.findViewById(id);
      if (popZhItem4 == null) {
        break missingId;
      }

      id = R.id.pop_zh_item_5;
      CheckBox popZhItem5 = rootView.findViewById(id);
      if (popZhItem5 == null) {
        break missingId;
      }

      id = R.id.pop_zh_titile;
      AppCompatTextView popZhTitile = rootView.findViewById(id);
      if (popZhTitile == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new PopZhpxBinding((ConstraintLayout) rootView, popZhItem1, popZhItem2, popZhItem3,
          popZhItem4, popZhItem5, popZhTitile);
    }
    // id here is the ID of the failed lookup, turned into its resource name so the
    // NullPointerException says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
