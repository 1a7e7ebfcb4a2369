/*
 * Binds the base_f_refresh_loadmore layout, a ConstraintLayout holding a SmartRefreshLayout, a
 * RecyclerView and two LinearLayoutCompat containers. Both inflate overloads end in bind, which
 * finds the four child views by id. It builds the binding only if all four are present; otherwise
 * it reports the first id that could not be found.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class BaseFRefreshLoadmoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llcInbottomLayout;

  @NonNull
  public final LinearLayoutCompat llcIntopeLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private BaseFRefreshLoadmoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llcInbottomLayout,
      @NonNull LinearLayoutCompat llcIntopeLayout, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.llcInbottomLayout = llcInbottomLayout;
    this.llcIntopeLayout = llcIntopeLayout;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFRefreshLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFRefreshLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets this layout's own root rather than the parent; the view is
    // added to the parent only on request.
    View root = inflater.inflate(R.layout.base_f_refresh_loadmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFRefreshLoadmoreBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor call and
    // falls through to the error path below.
    missingId: {
      // id is reassigned before every lookup, so when a break happens it still holds the id that
      // failed. For example, if rv_list is absent, id equals R.id.rv_list.
      id = R.id.llc_inbottom_layout;
      LinearLayoutCompat llcInbottomLayout = rootView.findViewById(id);
      if (llcInbottomLayout == null) {
        break missingId;
      }

      id = R.id.llc_intope_layout;
      LinearLayoutCompat llcIntopeLayout = rootView.findViewById(id);
      if (llcIntopeLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      return new BaseFRefreshLoadmoreBinding((ConstraintLayout) rootView, llcInbottomLayout,
          llcIntopeLayout, rvList, srlRefresh);
    }
    // Turns the failing numeric id into its resource name for the message, for example the name of
    // rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
