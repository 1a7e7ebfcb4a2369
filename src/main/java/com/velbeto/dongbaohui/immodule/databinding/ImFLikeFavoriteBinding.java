/*
 * Wraps the im_f_like_favorite layout so callers reach its LinearLayoutCompat root and three child
 * views (a RecyclerView, a SmartRefreshLayout and a plain View) through typed fields rather than
 * repeated lookups. Both inflate overloads inflate the layout and hand the root to bind. bind
 * resolves each child by id and builds the instance, which never changes after construction. A
 * caller typically inflates once, keeps the binding, and works with the list, the refresh layout
 * and the empty view through its fields.
 */
package com.velbeto.dongbaohui.immodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.immodule.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ImFLikeFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final View tvEmpty;

  private ImFLikeFavoriteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull View tvEmpty) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFLikeFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFLikeFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view. The explicit addView below attaches it only when asked. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.im_f_like_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFLikeFavoriteBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out of this labeled block to the exception below. id always holds
    // the last id tried, so the message names the first view not found. For example, if rv_list
    // resolves but srl_refresh does not, srl_refresh is reported and tv_empty is never searched.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      View tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayoutCompat, even
      // when all three children were found.
      return new ImFLikeFavoriteBinding((LinearLayoutCompat) rootView, rvList, srlRefresh, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
