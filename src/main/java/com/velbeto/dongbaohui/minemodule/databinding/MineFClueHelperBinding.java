/*
 * Binds the mine_f_clue_helper layout to typed fields: a ConstraintLayout root holding a back
 * image, a title text, a SmartRefreshLayout and the RecyclerView list. Either inflate overload
 * inflates the layout and hands the root to bind. bind checks the four views in a fixed order and
 * returns a binding with final fields, or throws naming the first missing ID.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MineFClueHelperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView titleTv;

  private MineFClueHelperBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull RecyclerView recyclerList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFClueHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFClueHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_f_clue_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even when the root was just attached, so a missing view throws after the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static MineFClueHelperBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // The lookups run back_iv, recycler_list, refresh_layout, title_tv; when several views are
    // missing, only the earliest in that order is reported.
    missingId: {
      id = R.id.back_iv;
      AppCompatImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new MineFClueHelperBinding((ConstraintLayout) rootView, backIv, recyclerList,
          refreshLayout, titleTv);
    }
    // Resolves the int ID into its package:type/entry name for the exception text, for example
    // ending in id/title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
