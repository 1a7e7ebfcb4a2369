/*
 * View binding for base_a_default: it holds the LinearLayoutCompat root, the FrameLayout
 * fragment_a_main and a nested ViewTitleTextBinding for viewTitle. inflate builds the view and
 * defers to bind, which looks up both children and throws at once if either is missing.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseADefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout fragmentAMain;

  @NonNull
  public final ViewTitleTextBinding viewTitle;

  private BaseADefaultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout fragmentAMain, @NonNull ViewTitleTextBinding viewTitle) {
    this.rootView = rootView;
    this.fragmentAMain = fragmentAMain;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseADefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseADefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_a_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseADefaultBinding bind(@NonNull View rootView) {
    // id holds the view that was not found when the block is left early
    int id;
    // Lookups run in order, fragment_a_main then viewTitle; a null result breaks out with id still
    // set to the failing lookup, so the code after the block reports that exact view.
    missingId: {
      id = R.id.fragment_a_main;
      FrameLayout fragmentAMain = rootView.findViewById(id);
      if (fragmentAMain == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      // The found view is handed to ViewTitleTextBinding.bind, so the title is exposed as a nested
      // binding object rather than a raw View.
      ViewTitleTextBinding binding_viewTitle = ViewTitleTextBinding.bind(viewTitle);

      return new BaseADefaultBinding((LinearLayoutCompat) rootView, fragmentAMain,
          binding_viewTitle);
    }
    // getResourceName turns the int id into its package:type/entry form, for example ending in
    // id/viewTitle when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
