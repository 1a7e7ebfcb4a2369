/*
 * Binds the mine_f_class_detail_category layout, a LinearLayoutCompat root holding a RecyclerView
 * and a title TextView, to typed fields. inflate builds the layout and passes the root to bind,
 * and bind can also be called on an existing view. bind looks up comm_rv and then title_tv, and
 * fails with the resource name of the first one it cannot find.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;

public final class MineFClassDetailCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView commRv;

  /**
   * Despite its name, this is the LinearLayoutCompat root itself, the same object that getRoot
   * returns, and not a separate refresh widget.
   */
  @NonNull
  public final LinearLayoutCompat refreshLayout;

  @NonNull
  public final TextView titleTv;

  private MineFClassDetailCategoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView commRv, @NonNull LinearLayoutCompat refreshLayout,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.commRv = commRv;
    this.refreshLayout = refreshLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFClassDetailCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFClassDetailCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the root is returned. Any attach to parent happens in
    // the next step, and parent must then be non-null.
    View root = inflater.inflate(R.layout.mine_f_class_detail_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFClassDetailCategoryBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.comm_rv;
      RecyclerView commRv = (RecyclerView) rootView.findViewById(id);
      if (commRv == null) {
        break missingId;
      }

      // No lookup is made for this field, so it can never trigger the missing-view error. A root
      // of another type fails on this cast instead.
      LinearLayoutCompat refreshLayout = (LinearLayoutCompat) rootView;

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new MineFClassDetailCategoryBinding((LinearLayoutCompat) rootView, commRv,
          refreshLayout, titleTv);
    }
    // id holds either comm_rv or title_tv, whichever lookup failed first. A layout missing both
    // reports comm_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
