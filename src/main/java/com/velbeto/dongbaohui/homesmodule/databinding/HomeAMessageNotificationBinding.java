/*
 * Binds the home_a_message_notification layout, a LinearLayoutCompat holding a KDTabLayout, a
 * TitleBar and a ViewPager2. inflate builds the tree and hands it to bind. bind finds the three
 * views by id in the order tab_layout, title_bar, view_pager, and on the first one missing throws
 * a NullPointerException carrying its resource name. The binding only holds the references; it
 * connects neither the tabs nor the pager to any pages.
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

/**
 * View binding for {@code R.layout.home_a_message_notification}.
 */
@SuppressWarnings("unused")
public final class HomeAMessageNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final KDTabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  private HomeAMessageNotificationBinding(@NonNull LinearLayoutCompat rootView,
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
  public static HomeAMessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so it gets layout params from the
    // parent's type while bind still receives the layout root.
    View root = inflater.inflate(R.layout.home_a_message_notification, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAMessageNotificationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // id is set before each lookup, so after a break it names the view that failed. For example,
    // if title_bar and view_pager are both absent, the message names title_bar only.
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

      // The root must be a LinearLayoutCompat; otherwise this cast throws a ClassCastException,
      // which happens only once all three lookups have succeeded.
      return new HomeAMessageNotificationBinding((LinearLayoutCompat) rootView, tabLayout, titleBar,
          viewPager);
    }
    // getResourceName gives the package:type/entry form of the id, so the exception text
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
