/*
 * Binds the fragment_home_insure layout to its ConstraintLayout root and six views found by id.
 * These are a plain View, two AppCompatImageViews, a LinearLayoutCompat, a SmartRefreshLayout and
 * an EditTextLayout. Both inflate overloads inflate without attaching and then hand the root to
 * bind. bind searches for each view in a fixed order and throws on the first one missing, so a
 * returned binding always has every field set.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.view.EditTextLayout;
import com.velbeto.insure.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeInsureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so it offers nothing beyond what View itself provides.
   */
  @NonNull
  public final View bgSearch;

  /**
   * buttonPK and titleBg share a type, so only their ids decide which image view each field
   * receives.
   */
  @NonNull
  public final AppCompatImageView buttonPK;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditTextLayout searchLayout;

  @NonNull
  public final AppCompatImageView titleBg;

  private FragmentHomeInsureBinding(@NonNull ConstraintLayout rootView, @NonNull View bgSearch,
      @NonNull AppCompatImageView buttonPK, @NonNull LinearLayoutCompat contentLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull EditTextLayout searchLayout,
      @NonNull AppCompatImageView titleBg) {
    this.rootView = rootView;
    this.bgSearch = bgSearch;
    this.buttonPK = buttonPK;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.searchLayout = searchLayout;
    this.titleBg = titleBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeInsureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeInsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the inflated root rather than the parent. The manual
    // addView that follows requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_insure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeInsureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before every search, so after a break it identifies the view that could not be
    // found.
    missingId: {
      id = R.id.bgSearch;
      View bgSearch = rootView.findViewById(id);
      if (bgSearch == null) {
        break missingId;
      }

      id = R.id.buttonPK;
      AppCompatImageView buttonPK = rootView.findViewById(id);
      if (buttonPK == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayoutCompat contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      EditTextLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.titleBg;
      AppCompatImageView titleBg = rootView.findViewById(id);
      if (titleBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a ConstraintLayout.
      return new FragmentHomeInsureBinding((ConstraintLayout) rootView, bgSearch, buttonPK,
          contentLayout, refreshLayout, searchLayout, titleBg);
    }
    // Example: if bgSearch, buttonPK and contentLayout are found but refreshLayout is not, id is
    // R.id.refreshLayout. searchLayout and titleBg are never looked up, and getResourceName yields
    // the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
