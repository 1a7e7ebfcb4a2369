/*
 * Binds the views of the home_a_understand_insure_new layout to typed fields: a LinearLayoutCompat
 * root that also serves as llcRoot, plus a KDTabLayout, a TitleBar and a ViewPager2. Callers can
 * inflate the layout through either inflate method, and both end in bind, or they can pass an
 * already inflated view straight to bind. bind resolves every child id before the private
 * constructor runs, so an instance exists only when all three children were found. If a child is
 * absent, bind throws a NullPointerException that names the id. The fields are final and set once,
 * so the binding holds the same view references for its whole life.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.TitleBar;

import github.xuqk.kdtablayout.KDTabLayout;

public final class HomeAUnderstandInsureNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llcRoot;

  @NonNull
  public final KDTabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  private HomeAUnderstandInsureNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llcRoot, @NonNull KDTabLayout tabLayout,
      @NonNull TitleBar titleBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.llcRoot = llcRoot;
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
  public static HomeAUnderstandInsureNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAUnderstandInsureNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout root rather than parent, while a
    // non-null parent still supplies layout params. The root is then added by hand only when
    // asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_a_understand_insure_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAUnderstandInsureNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // llcRoot is the root itself, cast without any lookup, so bind throws ClassCastException
      // when rootView is not a LinearLayoutCompat.
      LinearLayoutCompat llcRoot = (LinearLayoutCompat) rootView;

      id = R.id.tab_layout;
      KDTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new HomeAUnderstandInsureNewBinding((LinearLayoutCompat) rootView, llcRoot, tabLayout,
          titleBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
