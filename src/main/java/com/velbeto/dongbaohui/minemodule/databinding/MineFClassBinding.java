/*
 * Binds the mine_f_class layout, a LinearLayoutCompat root holding a TitleBar, a KDTabLayout and a
 * ViewPager2, to final typed fields. inflate creates the layout without attaching it, optionally
 * adds it to a parent, then delegates to bind. bind resolves the three children in the order
 * tab_layout, title_bar, view_pager. It stops at the first missing one and reports that view's
 * resource name in a NullPointerException.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.mylibrary.view.TitleBar;

import github.xuqk.kdtablayout.KDTabLayout;

public final class MineFClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final KDTabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  private MineFClassBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull KDTabLayout tabLayout, @NonNull TitleBar titleBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, which is what bind
    // expects to search. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.mine_f_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFClassBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tab_layout;
      KDTabLayout tabLayout = (KDTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast to LinearLayoutCompat throws ClassCastException if bind is handed a view
      // whose root is a different type.
      return new MineFClassBinding((LinearLayoutCompat) rootView, tabLayout, titleBar, viewPager);
    }
    // Only reached through a break, so id names the first of the three lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
