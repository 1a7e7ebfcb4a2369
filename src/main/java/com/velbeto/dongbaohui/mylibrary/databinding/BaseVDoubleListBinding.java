/*
 * Binds the base_v_double_list layout, a LinearLayoutCompat root holding two RecyclerViews. bind
 * looks up recyclerList and then typeList, and a missing one aborts with a NullPointerException
 * naming that ID. The holder only stores the views; it sets no adapter or layout manager on either
 * list.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseVDoubleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final RecyclerView typeList;

  private BaseVDoubleListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerList, @NonNull RecyclerView typeList) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
    this.typeList = typeList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseVDoubleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseVDoubleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned for bind; it is added to parent below
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.base_v_double_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseVDoubleListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break reports recyclerList or
    // typeList precisely.
    missingId: {
      id = R.id.recyclerList;
      RecyclerView recyclerList = (RecyclerView) rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.typeList;
      RecyclerView typeList = (RecyclerView) rootView.findViewById(id);
      if (typeList == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new BaseVDoubleListBinding((LinearLayoutCompat) rootView, recyclerList, typeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
