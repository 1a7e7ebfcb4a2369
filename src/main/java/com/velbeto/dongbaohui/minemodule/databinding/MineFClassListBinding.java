/*
 * Binds the mine_f_class_list layout, a SmartRefreshLayout root around a single RecyclerView, to
 * typed fields. inflate creates the layout and passes its root to bind, which can also take an
 * existing view. bind looks up only comm_rv and throws with that id's resource name if it is
 * missing.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MineFClassListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView commRv;

  /**
   * Same object as rootView, since both come from the root passed to bind. Either can be used to
   * drive the refresh state.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private MineFClassListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView commRv, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.commRv = commRv;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the layout root, not parent, is what bind receives. A true attachToParent
    // with a null parent would fail when addView is called.
    View root = inflater.inflate(R.layout.mine_f_class_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFClassListBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.comm_rv;
      RecyclerView commRv = (RecyclerView) rootView.findViewById(id);
      if (commRv == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id, so a wrong root type fails with
      // ClassCastException instead of the missing-view error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new MineFClassListBinding((SmartRefreshLayout) rootView, commRv, refreshLayout);
    }
    // comm_rv is the only id checked, so it is always the one named in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
