/*
 * Binds base_f_more_tab, pairing a KDTabLayout and a ViewPager2 found under a LinearLayoutCompat
 * root. inflate builds the tree and calls bind. bind throws with the name of the first missing ID
 * and otherwise stores both views in final fields.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velbeto.dongbaohui.mylibrary.R;

import github.xuqk.kdtablayout.KDTabLayout;

public final class BaseFMoreTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Both views are non-null once constructed; nothing in this class connects the tab layout to the
   * pager, so callers must link them.
   */
  @NonNull
  public final KDTabLayout kdtlTab;

  @NonNull
  public final ViewPager2 viewPager;

  private BaseFMoreTabBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull KDTabLayout kdtlTab, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.kdtlTab = kdtlTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFMoreTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFMoreTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.base_f_more_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFMoreTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // kdtl_tab is checked before viewPager, so if both are missing the message names kdtl_tab.
    missingId: {
      id = R.id.kdtl_tab;
      KDTabLayout kdtlTab = rootView.findViewById(id);
      if (kdtlTab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root last means a wrong root type surfaces as ClassCastException only after
      // both IDs are found.
      return new BaseFMoreTabBinding((LinearLayoutCompat) rootView, kdtlTab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
