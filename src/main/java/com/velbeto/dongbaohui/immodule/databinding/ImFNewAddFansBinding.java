/*
 * Wraps the im_f_new_add_fans layout: a LinearLayoutCompat root holding a RecyclerView, a
 * SmartRefreshLayout and a plain View, each exposed as a final field. The inflate overloads
 * inflate the layout and defer to bind. bind finds the three children by id in a fixed order and
 * constructs the binding, or throws naming the first id it could not find.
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

public final class ImFNewAddFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Bound as a plain View, so the layout may use any view type under tv_empty. Text-specific calls
   * need a cast by the caller.
   */
  @NonNull
  public final View tvEmpty;

  private ImFNewAddFansBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ImFNewAddFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFNewAddFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params, because attach is passed as false. The
    // view joins parent through addView below when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.im_f_new_add_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFNewAddFansBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order rv_list, srl_refresh, tv_empty, and a miss breaks out with id still
    // set. For example, if only tv_empty is absent, the first two lookups succeed and the message
    // reports tv_empty.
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

      // The root cast fails with ClassCastException if the layout's root is some other type.
      return new ImFNewAddFansBinding((LinearLayoutCompat) rootView, rvList, srlRefresh, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
