/*
 * Binds the base_f_pager layout, a FrameLayout root holding an included pager section. The inflate
 * overloads inflate the layout and pass the result to bind. bind finds the included view by id,
 * hands it to ViewDataPagerBinding.bind, then builds the holder around the root and that nested
 * binding.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseFPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewDataPagerBinding pagerLayout;

  private BaseFPagerBinding(@NonNull FrameLayout rootView,
      @NonNull ViewDataPagerBinding pagerLayout) {
    this.rootView = rootView;
    this.pagerLayout = pagerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_f_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFPagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      View pagerLayout;
      id = R.id.pagerLayout;
      pagerLayout = rootView.findViewById(id);
      if (pagerLayout == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding class, so callers reach its children
      // through pagerLayout rather than through this holder. Any exception from the nested bind
      // propagates out of this method unchanged.
      ViewDataPagerBinding binding_pagerLayout = ViewDataPagerBinding.bind(pagerLayout);

      return new BaseFPagerBinding((FrameLayout) rootView, binding_pagerLayout);
    }
    // Reached only through the break, with id still holding the id that findViewById failed to
    // resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
