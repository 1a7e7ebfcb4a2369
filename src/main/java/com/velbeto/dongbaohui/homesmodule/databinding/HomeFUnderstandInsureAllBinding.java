/*
 * Wraps the home_f_understand_insure_all layout in typed view references. inflate builds the view
 * tree and passes it to bind, which finds the one child it needs and returns an instance holding
 * it. The root view is itself a SmartRefreshLayout, so it serves as both getRoot() and srlLayout
 * without any lookup.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeFUnderstandInsureAllBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  private HomeFUnderstandInsureAllBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout srlLayout) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.srlLayout = srlLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFUnderstandInsureAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFUnderstandInsureAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent, if given, only supplies layout params.
    // The view is added by hand afterwards, so attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.home_f_understand_insure_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFUnderstandInsureAllBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips to the error path with id still set to the lookup that
    // failed, so the message names rv_content when that view is absent.
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of any other type throws
      // ClassCastException here.
      SmartRefreshLayout srlLayout = (SmartRefreshLayout) rootView;

      return new HomeFUnderstandInsureAllBinding((SmartRefreshLayout) rootView, rvContent,
          srlLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
