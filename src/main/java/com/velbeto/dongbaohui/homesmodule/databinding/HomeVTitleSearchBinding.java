/*
 * Gives callers typed references to the views of the home_v_title_search layout, so they need no
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * resolves each child by id in a fixed order and throws with the resource name of the first one it
 * cannot find. If all are found, it passes every reference to the private constructor, and getRoot
 * later returns the same top-level LinearLayoutCompat that bind received.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.MarqueeView;

public final class HomeVTitleSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivAppName;

  @NonNull
  public final AppCompatImageView ivPublish;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final ConstraintLayout llSearch;

  /**
   * This is not a child lookup: bind stores the root view itself here, so this field and getRoot()
   * refer to the same object.
   */
  @NonNull
  public final LinearLayoutCompat llSearchLayout;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final View viewLine;

  private HomeVTitleSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivAppName, @NonNull AppCompatImageView ivPublish,
      @NonNull AppCompatImageView ivSearch, @NonNull ConstraintLayout llSearch,
      @NonNull LinearLayoutCompat llSearchLayout, @NonNull MarqueeView marqueeView,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAppName = ivAppName;
    this.ivPublish = ivPublish;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.llSearchLayout = llSearchLayout;
    this.marqueeView = marqueeView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVTitleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVTitleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching the view; addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.home_v_title_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVTitleSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break out of this labeled block skips the return and lands on the throw below, with id
    // still holding the lookup that failed. For example, if iv_publish is absent, the later
    // lookups never run and the message names iv_publish.
    missingId: {
      id = R.id.iv_app_name;
      AppCompatImageView ivAppName = rootView.findViewById(id);
      if (ivAppName == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      AppCompatImageView ivPublish = rootView.findViewById(id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      ConstraintLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      LinearLayoutCompat llSearchLayout = (LinearLayoutCompat) rootView;

      id = R.id.marquee_view;
      MarqueeView marqueeView = rootView.findViewById(id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new HomeVTitleSearchBinding((LinearLayoutCompat) rootView, ivAppName, ivPublish,
          ivSearch, llSearch, llSearchLayout, marqueeView, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
