/*
 * Binds the mine_f_new_moments layout, whose LinearLayoutCompat root contains two included
 * sub-layouts. bind finds each include by id and hands the found view to the matching nested
 * binding's own bind. It stores the nested bindings rather than raw views, so callers reach inner
 * widgets through momentsShareHeader and viewList. The inflate overloads only create the view tree
 * and then delegate to bind.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.mylibrary.databinding.ViewDataListBinding;

public final class MineFNewMomentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MineVMomentsShareHeaderBinding momentsShareHeader;

  @NonNull
  public final ViewDataListBinding viewList;

  private MineFNewMomentsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MineVMomentsShareHeaderBinding momentsShareHeader,
      @NonNull ViewDataListBinding viewList) {
    this.rootView = rootView;
    this.momentsShareHeader = momentsShareHeader;
    this.viewList = viewList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFNewMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFNewMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent; attaching is
    // done below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_f_new_moments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFNewMomentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.momentsShareHeader;
      View momentsShareHeader = rootView.findViewById(id);
      if (momentsShareHeader == null) {
        break missingId;
      }
      // The header's nested bind runs before the list is looked up, so anything it throws surfaces
      // ahead of a missing viewList.
      MineVMomentsShareHeaderBinding binding_momentsShareHeader = MineVMomentsShareHeaderBinding.bind(momentsShareHeader);

      id = R.id.viewList;
      View viewList = rootView.findViewById(id);
      if (viewList == null) {
        break missingId;
      }
      ViewDataListBinding binding_viewList = ViewDataListBinding.bind(viewList);

      // The cast assumes the layout root is a LinearLayoutCompat; another root type throws
      // ClassCastException here.
      return new MineFNewMomentsBinding((LinearLayoutCompat) rootView, binding_momentsShareHeader,
          binding_viewList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
