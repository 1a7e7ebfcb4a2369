/*
 * Binds the home_f_user layout: inflate builds the tree, and bind resolves a tab layout, a title
 * bar, a ViewPager2 and a plain view by id before building the instance. Both rootView and
 * rootLayout end up referring to the same LinearLayoutCompat root. getRoot() returns rootLayout,
 * while rootView is the one exposed as a public field.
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

public final class HomeFUserBinding implements ViewBinding {
  /**
   * Public alias of the root; bind passes the same object for this field and rootLayout.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  private final LinearLayoutCompat rootLayout;

  @NonNull
  public final KDTabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewPublish;

  /**
   * bind passes the same root for rootLayout and rootView, so the order of these two parameters
   * has no effect on the result.
   */
  private HomeFUserBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull LinearLayoutCompat rootView, @NonNull KDTabLayout tabLayout,
      @NonNull TitleBar titleBar, @NonNull ViewPager2 viewPager, @NonNull View viewPublish) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
    this.viewPublish = viewPublish;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HomeFUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_f_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFUserBinding bind(@NonNull View rootView) {
    // This cast runs before any id check, so a root that is not a LinearLayoutCompat fails with
    // ClassCastException even if every child is present.
    LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;
    int id;
    missingId: {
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

      id = R.id.view_publish;
      View viewPublish = rootView.findViewById(id);
      if (viewPublish == null) {
        break missingId;
      }

      return new HomeFUserBinding((LinearLayoutCompat) rootView, rootLayout, tabLayout, titleBar,
          viewPager, viewPublish);
    }
    // getResourceName turns the failing numeric id into its full resource name (package, type and
    // entry) for the message, e.g. the view_publish entry if that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
