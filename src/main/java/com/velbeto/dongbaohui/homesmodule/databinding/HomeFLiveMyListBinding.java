/*
 * Binds the home_f_live_my_list tree. The root is a ConstraintLayout and five views are looked up
 * by id, one of them a SmartRefreshLayout found as a descendant under refresh_layout. Both inflate
 * overloads inflate that layout and delegate to bind. bind returns an instance with every field
 * non-null, or throws NullPointerException naming the first id it did not find.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeFLiveMyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final RecyclerView commRv;

  @NonNull
  public final ShapeView createLiveSv;

  /**
   * Here the refresh layout is a child found by id, not the root, so getRoot() and refreshLayout
   * are different objects. The layout must give it the refresh_layout id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View startLine;

  /**
   * bottomView and startLine are both plain View, so swapping their arguments would compile yet
   * put each view in the wrong field. bind must pass arguments in this order.
   */
  private HomeFLiveMyListBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomView,
      @NonNull RecyclerView commRv, @NonNull ShapeView createLiveSv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull View startLine) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.commRv = commRv;
    this.createLiveSv = createLiveSv;
    this.refreshLayout = refreshLayout;
    this.startLine = startLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFLiveMyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFLiveMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false with a non-null parent gives the root LayoutParams from that parent while
    // still returning the root itself. Attaching happens only through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_f_live_my_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFLiveMyListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still set, so the error names the first missing view. For
    // example, if bottom_view and comm_rv are found but create_live_sv is not, refresh_layout and
    // start_line are never searched.
    missingId: {
      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.comm_rv;
      RecyclerView commRv = rootView.findViewById(id);
      if (commRv == null) {
        break missingId;
      }

      id = R.id.create_live_sv;
      ShapeView createLiveSv = rootView.findViewById(id);
      if (createLiveSv == null) {
        break missingId;
      }

      // Looked up like any other child. If refresh_layout is missing, the message names it.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.start_line;
      View startLine = rootView.findViewById(id);
      if (startLine == null) {
        break missingId;
      }

      // The cast comes after all five lookups, so missing ids are reported before a root of
      // another type raises ClassCastException.
      return new HomeFLiveMyListBinding((ConstraintLayout) rootView, bottomView, commRv,
          createLiveSv, refreshLayout, startLine);
    }
    // getResourceName turns the numeric id into package:type/entry form, such as
    // <package>:id/start_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
