/*
 * Binds the home_f_understand_insure_type layout, whose root is a LinearLayoutCompat containing a
 * content list, a type list and a refresh layout. inflate creates the tree and always hands it to
 * bind. bind looks up the three children by id in a fixed order and returns an instance only when
 * all of them are found; the first one missing raises a NullPointerException naming its resource.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.NestedRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeFUnderstandInsureTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final NestedRecyclerView rvType;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  private HomeFUnderstandInsureTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvContent, @NonNull NestedRecyclerView rvType,
      @NonNull SmartRefreshLayout srlLayout) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.rvType = rvType;
    this.srlLayout = srlLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFUnderstandInsureTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFUnderstandInsureTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; attaching is done below with addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_f_understand_insure_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFUnderstandInsureTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run rv_content, rv_type, srl_layout, and id is overwritten before each one. After a
    // break, id names exactly the first absent view, and later views are never searched.
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_type;
      NestedRecyclerView rvType = rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.srl_layout;
      SmartRefreshLayout srlLayout = rootView.findViewById(id);
      if (srlLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root of another type passes
      // the id checks and then fails with ClassCastException.
      return new HomeFUnderstandInsureTypeBinding((LinearLayoutCompat) rootView, rvContent, rvType,
          srlLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
