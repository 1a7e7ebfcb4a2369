/*
 * Binds the home_pop_choose_city resource, a FrameLayout tree containing a search field, a title
 * bar, a list, a province label and a WaveSideBar, to typed final fields. inflate builds the tree
 * and passes it to bind. bind resolves each ID and either constructs the binding or throws naming
 * the first missing view.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.index.WaveSideBar;

public final class HomePopChooseCityBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object that the public rootView field holds.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final AppCompatEditText acetSearch;

  @NonNull
  public final LinearLayoutCompat llcTitlebar;

  @NonNull
  public final ConstraintLayout parent;

  /**
   * Not found by ID: bind sets it from the cast root, so it is identical to the root exposed
   * through getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCurrentProvince;

  @NonNull
  public final WaveSideBar wsbBar;

  /**
   * Private, so instances exist only after bind has checked every view for null.
   */
  private HomePopChooseCityBinding(@NonNull FrameLayout rootLayout,
      @NonNull AppCompatEditText acetSearch, @NonNull LinearLayoutCompat llcTitlebar,
      @NonNull ConstraintLayout parent, @NonNull FrameLayout rootView, @NonNull RecyclerView rvList,
      @NonNull TextView tvCurrentProvince, @NonNull WaveSideBar wsbBar) {
    this.rootLayout = rootLayout;
    this.acetSearch = acetSearch;
    this.llcTitlebar = llcTitlebar;
    this.parent = parent;
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvCurrentProvince = tvCurrentProvince;
    this.wsbBar = wsbBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HomePopChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePopChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is done by hand below, and it needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.home_pop_choose_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePopChooseCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.acet_search;
      AppCompatEditText acetSearch = (AppCompatEditText) rootView.findViewById(id);
      if (acetSearch == null) {
        break missingId;
      }

      id = R.id.llc_titlebar;
      LinearLayoutCompat llcTitlebar = (LinearLayoutCompat) rootView.findViewById(id);
      if (llcTitlebar == null) {
        break missingId;
      }

      // This ID is a layout view named parent, unrelated to the parent argument of inflate.
      id = R.id.parent;
      ConstraintLayout parent = (ConstraintLayout) rootView.findViewById(id);
      if (parent == null) {
        break missingId;
      }

      // Cast without a lookup or null check, so this step cannot trigger the missing-view path and
      // leaves id unchanged.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_current_province;
      TextView tvCurrentProvince = (TextView) rootView.findViewById(id);
      if (tvCurrentProvince == null) {
        break missingId;
      }

      id = R.id.wsb_bar;
      WaveSideBar wsbBar = (WaveSideBar) rootView.findViewById(id);
      if (wsbBar == null) {
        break missingId;
      }

      // The root appears twice, once as the binding's root and once as the public rootView field.
      return new HomePopChooseCityBinding((FrameLayout) rootView, acetSearch, llcTitlebar, parent,
          rootView_, rvList, tvCurrentProvince, wsbBar);
    }
    // Resolves the last assigned ID to its package:type/entry name, so the exception message names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
