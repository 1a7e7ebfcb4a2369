/*
 * Holds typed references to the views of the mine_f_class_all_list layout, whose root is a
 * SmartRefreshLayout containing a ConsecutiveScrollerLayout and two RecyclerViews. There are two
 * ways to get an instance: inflate creates the layout and hands its root to bind, or a caller
 * passes a view already inflated from this layout straight to bind. bind finds each child by id in
 * a fixed order and throws on the first one that is absent. Because the constructor is private and
 * bind only calls it after every lookup succeeded, a returned binding has no null fields.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.velbeto.dongbaohui.minemodule.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MineFClassAllListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView commRv;

  @NonNull
  public final ConsecutiveScrollerLayout consecutiveLayout;

  /**
   * Same object as rootView, because bind sets both from the root itself. The refresh container is
   * the layout's root, not a child found by id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView topRv;

  private MineFClassAllListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView commRv, @NonNull ConsecutiveScrollerLayout consecutiveLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView topRv) {
    this.rootView = rootView;
    this.commRv = commRv;
    this.consecutiveLayout = consecutiveLayout;
    this.refreshLayout = refreshLayout;
    this.topRv = topRv;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFClassAllListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFClassAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false so that parent still supplies its layout
    // params. Passing true here would make inflate return the parent instead of the layout root,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.mine_f_class_all_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. The one-argument inflate passes
      // null with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFClassAllListBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.comm_rv;
      RecyclerView commRv = (RecyclerView) rootView.findViewById(id);
      if (commRv == null) {
        break missingId;
      }

      id = R.id.consecutive_layout;
      ConsecutiveScrollerLayout consecutiveLayout = (ConsecutiveScrollerLayout) rootView.findViewById(id);
      if (consecutiveLayout == null) {
        break missingId;
      }

      // A root that is not a SmartRefreshLayout fails here with ClassCastException, not with the
      // missing-view error below.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.top_rv;
      RecyclerView topRv = (RecyclerView) rootView.findViewById(id);
      if (topRv == null) {
        break missingId;
      }

      return new MineFClassAllListBinding((SmartRefreshLayout) rootView, commRv,
          consecutiveLayout, refreshLayout, topRv);
    }
    // id still holds the lookup that failed. For example, if comm_rv is found but
    // consecutive_layout is not, the message carries consecutive_layout's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
