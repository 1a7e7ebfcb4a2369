/*
 * Binds the views of the app_f_bottom_tab layout, whose root is a FrameLayout, to typed fields so
 * callers reach aivTop, llcTop and the tab bar without their own lookups. Either inflate builds
 * the view tree and hands it to bind. bind looks up each required child by id and returns a
 * binding holding all of them, or throws when one is absent.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.velbeto.dongbaohui.R;

public final class AppFBottomTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView aivTop;

  @NonNull
  public final CommonTabLayout ctlTab;

  @NonNull
  public final LinearLayoutCompat llcTop;

  private AppFBottomTabBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView aivTop,
      @NonNull CommonTabLayout ctlTab, @NonNull LinearLayoutCompat llcTop) {
    this.rootView = rootView;
    this.aivTop = aivTop;
    this.ctlTab = ctlTab;
    this.llcTop = llcTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater build layout params from the parent without
    // attaching; attaching happens only when asked, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.app_f_bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFBottomTabBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id at the first missing view; if aiv_top
    // is found but ctl_tab is not, the message names ctl_tab.
    missingId: {
      id = R.id.aiv_top;
      AppCompatImageView aivTop = rootView.findViewById(id);
      if (aivTop == null) {
        break missingId;
      }

      id = R.id.ctl_tab;
      CommonTabLayout ctlTab = rootView.findViewById(id);
      if (ctlTab == null) {
        break missingId;
      }

      id = R.id.llc_top;
      LinearLayoutCompat llcTop = rootView.findViewById(id);
      if (llcTop == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout, otherwise it throws ClassCastException.
      return new AppFBottomTabBinding((FrameLayout) rootView, aivTop, ctlTab, llcTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
