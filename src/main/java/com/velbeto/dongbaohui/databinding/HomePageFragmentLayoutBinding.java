/*
 * Wraps the home_page_fragment_layout layout, whose only bound view is its root
 * FragmentContainerView, so bind does no id lookups at all.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class HomePageFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView homeContiar;

  private HomePageFragmentLayoutBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView homeContiar) {
    this.rootView = rootView;
    this.homeContiar = homeContiar;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_page_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageFragmentLayoutBinding bind(@NonNull View rootView) {
    // With nothing to search for, a null root is the only failure checked here, and it is reported
    // by name instead of surfacing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // homeContiar is the root itself, so it and getRoot always return the same
    // FragmentContainerView; a root of another type throws ClassCastException at this cast.
    FragmentContainerView homeContiar = (FragmentContainerView) rootView;

    return new HomePageFragmentLayoutBinding((FragmentContainerView) rootView, homeContiar);
  }
}
