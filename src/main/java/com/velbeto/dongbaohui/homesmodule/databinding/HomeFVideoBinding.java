/*
 * Binds the home_f_video layout, whose ConstraintLayout root contains a head image, a
 * NestedRecyclerView, an error view and a ViewPager2. inflate always produces the tree first and
 * then hands it to bind. bind resolves the four children by id in order and constructs the
 * instance only when all are present.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.NestedRecyclerView;

public final class HomeFVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivHead;

  @NonNull
  public final NestedRecyclerView barRv;

  /**
   * Typed only as View, so callers must cast it for anything beyond View methods; bind does not
   * check what kind of view lib_layout_error is.
   */
  @NonNull
  public final View libLayoutError;

  @NonNull
  public final ViewPager2 viewPager;

  private HomeFVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivHead, @NonNull NestedRecyclerView barRv,
      @NonNull View libLayoutError, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.aivHead = aivHead;
    this.barRv = barRv;
    this.libLayoutError = libLayoutError;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. When it is true, parent must be non-null,
    // since the root is then added with addView.
    View root = inflater.inflate(R.layout.home_f_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set just before its lookup, so a break leaves id on the first missing view. For
    // example, if aiv_head exists but bar_rv does not, bar_rv is reported, and lib_layout_error
    // and view_pager are never checked.
    missingId: {
      id = R.id.aiv_head;
      AppCompatImageView aivHead = rootView.findViewById(id);
      if (aivHead == null) {
        break missingId;
      }

      id = R.id.bar_rv;
      NestedRecyclerView barRv = rootView.findViewById(id);
      if (barRv == null) {
        break missingId;
      }

      id = R.id.lib_layout_error;
      View libLayoutError = rootView.findViewById(id);
      if (libLayoutError == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new HomeFVideoBinding((ConstraintLayout) rootView, aivHead, barRv, libLayoutError,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
