/*
 * Gives typed access to the home_a_live_list layout, whose root is a LinearLayoutCompat holding a
 * TitleBar, a KDTabLayout and a ViewPager2. inflate builds the tree and delegates to bind. bind
 * casts the root, finds the three children by id and fails with a NullPointerException naming the
 * first one missing.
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

public final class HomeALiveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView_;

  /**
   * Same object as rootView_, because bind passes the cast root for both constructor parameters.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final KDTabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  private HomeALiveListBinding(@NonNull LinearLayoutCompat rootView_,
      @NonNull LinearLayoutCompat rootView, @NonNull KDTabLayout tabLayout,
      @NonNull TitleBar titleBar, @NonNull ViewPager2 viewPager) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView_;
  }

  @NonNull
  public static HomeALiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeALiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout parameters. A true attachToParent needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.home_a_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeALiveListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root of another type fails with ClassCastException before any child
      // lookup runs.
      LinearLayoutCompat rootView_ = (LinearLayoutCompat) rootView;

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

      return new HomeALiveListBinding(rootView_, rootView_, tabLayout, titleBar, viewPager);
    }
    // id still holds the value from the failed lookup, so the message names that entry. For
    // example, it is R.id.view_pager when only the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
