/*
 * Binds the base_f_tab_pager layout: a LinearLayoutCompat root with an included pager section and
 * a KDTabLayout. bind resolves the included section first and wraps it in a ViewDataPagerBinding,
 * then resolves the tab bar. It constructs the holder only when both succeed, and both inflate
 * overloads end in bind.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

import github.xuqk.kdtablayout.KDTabLayout;

public final class BaseFTabPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ViewDataPagerBinding pagerLayout;

  @NonNull
  public final KDTabLayout tabLayout;

  private BaseFTabPagerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ViewDataPagerBinding pagerLayout, @NonNull KDTabLayout tabLayout) {
    this.rootView = rootView;
    this.pagerLayout = pagerLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFTabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFTabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_f_tab_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFTabPagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      View pagerLayout;
      id = R.id.pagerLayout;
      pagerLayout = rootView.findViewById(id);
      if (pagerLayout == null) {
        break missingId;
      }
      // The nested bind runs before the tab bar is checked. Any exception it raises therefore
      // propagates before tabLayout is ever looked up, and a missing tabLayout is reported only
      // after the included section has bound.
      ViewDataPagerBinding binding_pagerLayout = ViewDataPagerBinding.bind(pagerLayout);

      KDTabLayout tabLayout;
      id = R.id.tabLayout;
      // Example: if pagerLayout is present but tabLayout is not, id holds the tabLayout id at the
      // break, and the message names tabLayout.
      tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      return new BaseFTabPagerBinding((LinearLayoutCompat) rootView, binding_pagerLayout, tabLayout
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
