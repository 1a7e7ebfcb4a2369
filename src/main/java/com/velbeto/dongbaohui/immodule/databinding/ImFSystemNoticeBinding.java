/*
 * Wraps im_f_system_notice: a LinearLayoutCompat root with a TitleBar, a SmartRefreshLayout and a
 * RecyclerView. inflate delegates to bind, which resolves the three children by id in a fixed
 * order and throws a NullPointerException naming the first missing one. The parent field is the
 * root itself, so getRoot() and parent return the same object.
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
import com.velbeto.dongbaohui.mylibrary.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ImFSystemNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the same view as rootView. It is assigned by casting the root in bind, not looked up by
   * id.
   */
  @NonNull
  public final LinearLayoutCompat parent;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleLayout;

  private ImFSystemNoticeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat parent, @NonNull RecyclerView recyclerList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleLayout) {
    this.rootView = rootView;
    this.parent = parent;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFSystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFSystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. addView
    // then attaches it only on request, so parent cannot be null when attachToParent is true.
    View root = inflater.inflate(R.layout.im_f_system_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFSystemNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go recyclerList, refreshLayout, titleLayout. id keeps the last one tried, so the
    // code after the block names the first missing view, e.g. refreshLayout when recyclerList was
    // found but refreshLayout was not.
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before any missing id can be reported.
      LinearLayoutCompat parent = (LinearLayoutCompat) rootView;

      id = R.id.recyclerList;
      RecyclerView recyclerList = (RecyclerView) rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      TitleBar titleLayout = (TitleBar) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ImFSystemNoticeBinding((LinearLayoutCompat) rootView, parent, recyclerList,
          refreshLayout, titleLayout);
    }
    // getResourceName turns the numeric id into a readable package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
