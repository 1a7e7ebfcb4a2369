/*
 * Binds the insure_fragment_hot_company layout, whose root is a SmartRefreshLayout, to a
 * RecyclerView field and to the root itself as refreshLayout. bind needs only comm_rv to be found;
 * the refresh layout comes from casting the root.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.insure.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class InsureFragmentHotCompanyBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView commRv;

  /**
   * Same instance as rootView, so getRoot and this field are interchangeable.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private InsureFragmentHotCompanyBinding(@NonNull SmartRefreshLayout rootView,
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
  public static InsureFragmentHotCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsureFragmentHotCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the SmartRefreshLayout rather than parent.
    View root = inflater.inflate(R.layout.insure_fragment_hot_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsureFragmentHotCompanyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // With a single lookup, the only ID that can reach the throw below is comm_rv.
    missingId: {
      id = R.id.comm_rv;
      RecyclerView commRv = rootView.findViewById(id);
      if (commRv == null) {
        break missingId;
      }

      // A cast, not a lookup, so it never takes the missing-ID path; a root of another type throws
      // ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new InsureFragmentHotCompanyBinding((SmartRefreshLayout) rootView, commRv,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
