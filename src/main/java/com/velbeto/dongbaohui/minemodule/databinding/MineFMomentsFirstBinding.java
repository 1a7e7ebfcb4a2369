/*
 * Binds the mine_f_moments_first layout: a FrameLayout root holding two included sub-layouts.
 * Callers reach the sub-layouts through nested binding objects rather than single views. bind
 * finds each included root by id and hands it to that sub-layout's own bind.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.mylibrary.databinding.ViewDataListBinding;

public final class MineFMomentsFirstBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * viewFloat and viewList hold bindings, not views; each one is built from the view found under
   * the id of the same name.
   */
  @NonNull
  public final MineVTabMomentsBinding viewFloat;

  @NonNull
  public final ViewDataListBinding viewList;

  private MineFMomentsFirstBinding(@NonNull FrameLayout rootView,
      @NonNull MineVTabMomentsBinding viewFloat, @NonNull ViewDataListBinding viewList) {
    this.rootView = rootView;
    this.viewFloat = viewFloat;
    this.viewList = viewList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFMomentsFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFMomentsFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_f_moments_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFMomentsFirstBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below, reporting its id.
    int id;
    missingId: {
      id = R.id.viewFloat;
      View viewFloat = rootView.findViewById(id);
      if (viewFloat == null) {
        break missingId;
      }
      // The nested bind runs right after the null check and before viewList is searched, so
      // anything it does happens before the second include is looked up.
      MineVTabMomentsBinding binding_viewFloat = MineVTabMomentsBinding.bind(viewFloat);

      id = R.id.viewList;
      View viewList = rootView.findViewById(id);
      if (viewList == null) {
        break missingId;
      }
      ViewDataListBinding binding_viewList = ViewDataListBinding.bind(viewList);

      // The root is cast to FrameLayout only after both nested bindings have been built.
      return new MineFMomentsFirstBinding((FrameLayout) rootView, binding_viewFloat,
          binding_viewList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
