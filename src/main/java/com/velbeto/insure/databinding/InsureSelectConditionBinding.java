/*
 * Wraps a layout whose root is itself a RecyclerView; bind makes no child lookups and hands the
 * same view back as both the root and rvSelectList.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.insure.R;

public final class InsureSelectConditionBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvSelectList;

  private InsureSelectConditionBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvSelectList) {
    this.rootView = rootView;
    this.rvSelectList = rvSelectList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static InsureSelectConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsureSelectConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand below, so bind receives the RecyclerView root; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.insure_select_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsureSelectConditionBinding bind(@NonNull View rootView) {
    // With no lookups, this null check is the only guard before the cast; a null argument gets an
    // exception naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView rvSelectList = (RecyclerView) rootView;

    return new InsureSelectConditionBinding((RecyclerView) rootView, rvSelectList);
  }
}
