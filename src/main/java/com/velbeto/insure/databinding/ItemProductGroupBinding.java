/*
 * Binds the three child views of the item_product_group layout, whose root must be a
 * LinearLayoutCompat. Both inflate overloads lead into bind, which looks the views up by id in a
 * fixed order. bind either builds the holder or throws, naming the first id it could not find, and
 * getRoot hands back the inflated root.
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

/**
 * Holds the views of item_product_group, one product group: its type, its products and the more
 * link. All fields are non-null once built, since the constructor is reached only after every
 * lookup succeeds.
 */
public final class ItemProductGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearListView groupList;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvType;

  private ItemProductGroupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearListView groupList, @NonNull AppCompatTextView tvMore,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.groupList = groupList;
    this.tvMore = tvMore;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which
    // bind needs. parent still supplies the layout params, and the root is added by hand
    // afterwards, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_product_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductGroupBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the latest lookup, so a break names the absent view.
    missingId: {
      id = R.id.groupList;
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth.
      LinearListView groupList = rootView.findViewById(id);
      if (groupList == null) {
        break missingId;
      }

      id = R.id.tvMore;
      AppCompatTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemProductGroupBinding((LinearLayoutCompat) rootView, groupList, tvMore, tvType);
    }
    // getResourceName gives the full name, such as com.velbeto.insure:id/tvMore, so the message
    // shows which lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
