/*
 * Binds the insure_fragment_home_new layout, a FrameLayout root, to nine child fields: back and PK
 * images, a RecyclerView, a content ConstraintLayout, an error view, a NewEditTextLayout search
 * box, a tab view, a title image and a ViewPager2. inflate builds the tree, and bind finds each
 * child by ID in a fixed order, throwing a NullPointerException that names the first missing ID.
 * All fields are final and set only in the private constructor.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velbeto.dongbaohui.mylibrary.view.NewEditTextLayout;
import com.velbeto.insure.R;

public final class InsureFragmentHomeNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final AppCompatImageView buttonPK;

  @NonNull
  public final RecyclerView commRv;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Kept as plain View; no subtype is assumed for lib_layout_error.
   */
  @NonNull
  public final View libLayoutError;

  @NonNull
  public final NewEditTextLayout searchView;

  /**
   * Also plain View; tab_view is bound without a narrower type.
   */
  @NonNull
  public final View tabView;

  @NonNull
  public final AppCompatImageView titleBg;

  @NonNull
  public final ViewPager2 viewPager;

  private InsureFragmentHomeNewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull AppCompatImageView buttonPK,
      @NonNull RecyclerView commRv, @NonNull ConstraintLayout contentLayout,
      @NonNull View libLayoutError, @NonNull NewEditTextLayout searchView, @NonNull View tabView,
      @NonNull AppCompatImageView titleBg, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.buttonPK = buttonPK;
    this.commRv = commRv;
    this.contentLayout = contentLayout;
    this.libLayoutError = libLayoutError;
    this.searchView = searchView;
    this.tabView = tabView;
    this.titleBg = titleBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsureFragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsureFragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the FrameLayout root; parent, if given, only shapes its layout
    // params before the manual attach.
    View root = inflater.inflate(R.layout.insure_fragment_home_new, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsureFragmentHomeNewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The nine lookups run in the listed order and each sets id first. If search_view and tab_view
    // are both missing, the break happens at search_view and only that name appears in the
    // message.
    missingId: {
      id = R.id.back_iv;
      AppCompatImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.buttonPK;
      AppCompatImageView buttonPK = rootView.findViewById(id);
      if (buttonPK == null) {
        break missingId;
      }

      id = R.id.comm_rv;
      RecyclerView commRv = rootView.findViewById(id);
      if (commRv == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.lib_layout_error;
      View libLayoutError = rootView.findViewById(id);
      if (libLayoutError == null) {
        break missingId;
      }

      id = R.id.search_view;
      NewEditTextLayout searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tab_view;
      View tabView = rootView.findViewById(id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.titleBg;
      AppCompatImageView titleBg = rootView.findViewById(id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new InsureFragmentHomeNewBinding((FrameLayout) rootView, backIv, buttonPK, commRv,
          contentLayout, libLayoutError, searchView, tabView, titleBg, viewPager);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
