/*
 * Binds a layout whose LinearLayout root holds the RecyclerView rv_hot_companys. inflate reads the
 * layout and hands its root to bind, which either returns the binding or throws a
 * NullPointerException naming the id. InsureISelectCompanyBinding also calls bind on its included
 * viewHead view to reach this list.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.insure.R;

public final class InsureIHotCompanyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHotCompanys;

  private InsureIHotCompanyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHotCompanys) {
    this.rootView = rootView;
    this.rvHotCompanys = rvHotCompanys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsureIHotCompanyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsureIHotCompanyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.insure_i_hot_company_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsureIHotCompanyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_hot_companys;
      RecyclerView rvHotCompanys = rootView.findViewById(id);
      if (rvHotCompanys == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and this holds equally for the viewHead view that
      // InsureISelectCompanyBinding passes in.
      return new InsureIHotCompanyLayoutBinding((LinearLayout) rootView, rvHotCompanys);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
