/*
 * Binds the mine_f_products_select layout, a LinearLayoutCompat root with two AppCompatButton
 * views and a RecyclerView. The inflate overloads create the view tree, optionally attach it, and
 * hand it to bind. bind checks each required id in turn and builds the binding only once all three
 * are present. Callers then reach the buttons and list through the final fields.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;

public final class MineFProductsSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton acbOk;

  @NonNull
  public final AppCompatButton acbSelectAll;

  @NonNull
  public final RecyclerView rvList;

  private MineFProductsSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton acbOk, @NonNull AppCompatButton acbSelectAll,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.acbOk = acbOk;
    this.acbSelectAll = acbSelectAll;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFProductsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFProductsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_f_products_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the bare inflated root, so when attachToParent is true the binding still wraps
    // this layout's root rather than the parent.
    return bind(root);
  }

  @NonNull
  public static MineFProductsSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.acb_ok;
      // findViewById is generic, so a view with this id that is not an AppCompatButton throws
      // ClassCastException at this assignment instead of being reported as missing.
      AppCompatButton acbOk = rootView.findViewById(id);
      if (acbOk == null) {
        break missingId;
      }

      id = R.id.acb_select_all;
      AppCompatButton acbSelectAll = rootView.findViewById(id);
      if (acbSelectAll == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      return new MineFProductsSelectBinding((LinearLayoutCompat) rootView, acbOk, acbSelectAll,
          rvList);
    }
    // Reached only through a break, id holds the first id that was not found, turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
