/*
 * Wraps the mine_f_circleoffriend_material layout, a NestedScrollView root holding a button, a
 * LinearLayoutCompat, a RecyclerView and a SmartRefreshLayout. inflate produces the tree and hands
 * it to bind, which resolves the four children in a fixed order and fails with the name of the
 * first one absent. The binding only holds references; it sets no visibility, adapter or refresh
 * state on these views.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MineFCircleoffriendMaterialBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton acbChoose;

  @NonNull
  public final LinearLayoutCompat llcEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private MineFCircleoffriendMaterialBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton acbChoose, @NonNull LinearLayoutCompat llcEmpty,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.acbChoose = acbChoose;
    this.llcEmpty = llcEmpty;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFCircleoffriendMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFCircleoffriendMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view by hand keeps the return value the NestedScrollView
    // root; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.mine_f_circleoffriend_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFCircleoffriendMaterialBinding bind(@NonNull View rootView) {
    int id;
    // The order is acb_choose, llc_empty, rv_list, srl_refresh; if rv_list and srl_refresh are
    // both missing, id still holds rv_list when the block breaks, so the message names rv_list.
    missingId: {
      AppCompatButton acbChoose = (AppCompatButton) rootView.findViewById(id = R.id.acb_choose);
      if (acbChoose == null) {
        break missingId;
      }

      LinearLayoutCompat llcEmpty = (LinearLayoutCompat) rootView.findViewById(id = R.id.llc_empty);
      if (llcEmpty == null) {
        break missingId;
      }

      RecyclerView rvList = (RecyclerView) rootView.findViewById(id = R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      // The refresh layout is found as a descendant, unlike a layout whose root is the refresh
      // view, so it must carry the srl_refresh ID.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView.findViewById(id = R.id.srl_refresh);
      if (srlRefresh == null) {
        break missingId;
      }

      // Every field is non-null once this line runs; casting the root to NestedScrollView throws
      // ClassCastException if the layout root is another type.
      return new MineFCircleoffriendMaterialBinding((NestedScrollView) rootView, acbChoose,
          llcEmpty, rvList, srlRefresh);
    }
    // The resource name is looked up only on failure, so a successful bind costs just the four
    // findViewById calls.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
