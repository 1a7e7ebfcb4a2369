/*
 * Wraps the home_f_type_insure_new layout, a ConstraintLayout root with seven required children,
 * including a ConsecutiveScrollerLayout and a ConsecutiveViewPager2 in place of the plain
 * ViewPager2 used by home_f_type_insure. The inflate methods build the tree and hand its root to
 * bind. bind looks up each child by id in a fixed order and either returns a binding with every
 * field set or throws naming the first missing id. Fields are final, so each one keeps the view
 * found at bind time.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager2;
import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.immodule.ui.view.GoldenBeansIncreaseView;
import com.velbeto.dongbaohui.mylibrary.view.NestedRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeFTypeInsureNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedRecyclerView barRv;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final GoldenBeansIncreaseView gbivView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConsecutiveScrollerLayout scrollView;

  @NonNull
  public final FrameLayout topFrameLayout;

  @NonNull
  public final ConsecutiveViewPager2 viewPager;

  /**
   * Private so that only bind, after its null checks, can create instances.
   */
  private HomeFTypeInsureNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedRecyclerView barRv, @NonNull TextView editTv,
      @NonNull GoldenBeansIncreaseView gbivView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ConsecutiveScrollerLayout scrollView, @NonNull FrameLayout topFrameLayout,
      @NonNull ConsecutiveViewPager2 viewPager) {
    this.rootView = rootView;
    this.barRv = barRv;
    this.editTv = editTv;
    this.gbivView = gbivView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.topFrameLayout = topFrameLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFTypeInsureNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFTypeInsureNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_f_type_insure_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFTypeInsureNewBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block to the error below with its id.
    int id;
    missingId: {
      // findViewById searches the whole tree under rootView, so these children can sit at any
      // depth as long as their ids are present.
      id = R.id.bar_rv;
      NestedRecyclerView barRv = rootView.findViewById(id);
      if (barRv == null) {
        break missingId;
      }

      id = R.id.edit_tv;
      TextView editTv = rootView.findViewById(id);
      if (editTv == null) {
        break missingId;
      }

      // The view under gbiv_view comes from another module's view package; if the layout puts a
      // different view class under this id, the generic lookup throws ClassCastException instead
      // of returning null.
      id = R.id.gbiv_view;
      GoldenBeansIncreaseView gbivView = rootView.findViewById(id);
      if (gbivView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // scroll_view must resolve to a ConsecutiveScrollerLayout, and view_pager to a
      // ConsecutiveViewPager2, to match the declared local types.
      id = R.id.scroll_view;
      ConsecutiveScrollerLayout scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_frame_layout;
      FrameLayout topFrameLayout = rootView.findViewById(id);
      if (topFrameLayout == null) {
        break missingId;
      }

      // Looked up last, so its absence is reported only when all six earlier ids were found.
      id = R.id.view_pager;
      ConsecutiveViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All seven children are non-null here; the cast also requires the root to be a
      // ConstraintLayout.
      return new HomeFTypeInsureNewBinding((ConstraintLayout) rootView, barRv, editTv, gbivView,
          refreshLayout, scrollView, topFrameLayout, viewPager);
    }
    // Turns the id held at the break into its package:id/name form, so the message names the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
