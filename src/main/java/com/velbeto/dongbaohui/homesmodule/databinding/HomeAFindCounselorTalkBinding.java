/*
 * Binds home_a_find_counselor_talk: a ConstraintLayout root, a FrameLayout and a TitleBar. inflate
 * turns the layout into views and hands the root to bind. bind finds the two children by id and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.TitleBar;

public final class HomeAFindCounselorTalkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Whatever view carries content_layout must be a FrameLayout or a subclass, or bind throws
   * ClassCastException at that lookup.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TitleBar titleBar;

  private HomeAFindCounselorTalkBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAFindCounselorTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAFindCounselorTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends layout params to the root here; addView below does the
    // attaching, and it requires parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_a_find_counselor_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAFindCounselorTalkBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming that view.
    int id;
    missingId: {
      id = R.id.content_layout;
      FrameLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of the wrong type shows up as
      // ClassCastException only once both children have been found.
      return new HomeAFindCounselorTalkBinding((ConstraintLayout) rootView, contentLayout,
          titleBar);
    }
    // For example, if title_bar is absent, content_layout is found first, the second break fires
    // with id equal to R.id.title_bar, and the message names title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
