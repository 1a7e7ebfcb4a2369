/*
 * Wraps the home_f_type_insure_content layout, whose root is itself the one RecyclerView exposed
 * as commRv, so no child lookup is needed. The inflate methods pass the inflated root to bind, and
 * bind wraps it directly.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;

public final class HomeFTypeInsureContentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView commRv;

  private HomeFTypeInsureContentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView commRv) {
    this.rootView = rootView;
    this.commRv = commRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFTypeInsureContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFTypeInsureContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_f_type_insure_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFTypeInsureContentBinding bind(@NonNull View rootView) {
    // With no findViewById call to fail, the explicit check is the only guard that turns a null
    // root into a named NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // commRv and rootView are the same object, so getRoot() and commRv can be used
    // interchangeably; the cast fails if the root is not a RecyclerView.
    RecyclerView commRv = (RecyclerView) rootView;

    return new HomeFTypeInsureContentBinding((RecyclerView) rootView, commRv);
  }
}
