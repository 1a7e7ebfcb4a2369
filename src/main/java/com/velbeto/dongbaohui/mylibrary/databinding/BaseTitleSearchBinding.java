/*
 * Binds the base_title_search layout: inflate creates the view tree and bind collects the publish
 * and search icons, their containers and the MarqueeView into final fields. The root must be a
 * ConstraintLayout; it is returned by getRoot() and also stored as llSearchBar. Lookups run in a
 * fixed order, and the first one that finds nothing ends bind with a NullPointerException naming
 * that ID, so later views are never checked.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;
import com.velbeto.dongbaohui.mylibrary.view.MarqueeView;

public final class BaseTitleSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPublish;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final ConstraintLayout llSearchBar;

  @NonNull
  public final LinearLayoutCompat llcPublish;

  @NonNull
  public final MarqueeView marqueeView;

  private BaseTitleSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPublish, @NonNull AppCompatImageView ivSearch,
      @NonNull LinearLayoutCompat llSearch, @NonNull ConstraintLayout llSearchBar,
      @NonNull LinearLayoutCompat llcPublish, @NonNull MarqueeView marqueeView) {
    this.rootView = rootView;
    this.ivPublish = ivPublish;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.llSearchBar = llSearchBar;
    this.llcPublish = llcPublish;
    this.marqueeView = marqueeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTitleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTitleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root, which bind needs; the root is
    // attached below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.base_title_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTitleSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so that, on a break, it names the view that was not
    // found.
    missingId: {
      id = R.id.iv_publish;
      AppCompatImageView ivPublish = (AppCompatImageView) rootView.findViewById(id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = (AppCompatImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayoutCompat llSearch = (LinearLayoutCompat) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      // No ID lookup here: the search bar is the root itself. It sits between lookups with id
      // still holding R.id.ll_search, but a wrong root type surfaces as ClassCastException, not
      // through the missing-ID path.
      ConstraintLayout llSearchBar = (ConstraintLayout) rootView;

      id = R.id.llc_publish;
      LinearLayoutCompat llcPublish = (LinearLayoutCompat) rootView.findViewById(id);
      if (llcPublish == null) {
        break missingId;
      }

      id = R.id.marquee_view;
      // MarqueeView is a view class of this library; the layout must declare that class or a
      // subclass for this cast to succeed.
      MarqueeView marqueeView = (MarqueeView) rootView.findViewById(id);
      if (marqueeView == null) {
        break missingId;
      }

      return new BaseTitleSearchBinding((ConstraintLayout) rootView, ivPublish, ivSearch, llSearch,
          llSearchBar, llcPublish, marqueeView);
    }
    // Resolves the ID of the missing view to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
