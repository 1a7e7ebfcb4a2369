/*
 * Binds the five child views of the activity_select_hot_talk layout to typed final fields: a
 * bottom LinearLayout and its TextView, a RecyclerView, a SmartRefreshLayout and the app's
 * SearchLayout. Instances come from inflate, which creates the tree and delegates to bind, or from
 * bind on an existing tree. bind returns only when every lookup succeeded, so each public field is
 * non-null for the life of the binding. getRoot exposes the ConstraintLayout root.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mvp.ui.fragment.SearchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySelectHotTalkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final RecyclerView listRecycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SearchLayout searchLayout;

  private ActivitySelectHotTalkBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView buttonText,
      @NonNull RecyclerView listRecycleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SearchLayout searchLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.buttonText = buttonText;
    this.listRecycleView = listRecycleView;
    this.refreshLayout = refreshLayout;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectHotTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectHotTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes the root's layout params.
    // Attaching follows manually when attachToParent is true, and that path requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_select_hot_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectHotTalkBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    // Each lookup first stores its ID in id, and the first null breaks out of the labeled block.
    // The error therefore reports one view, the earliest missing one in the order bottom_layout,
    // button_text, list_recycle_view, refreshLayout, search_layout. If refreshLayout and
    // search_layout are both absent, refreshLayout is named.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.button_text;
      TextView buttonText = rootView.findViewById(id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.list_recycle_view;
      RecyclerView listRecycleView = rootView.findViewById(id);
      if (listRecycleView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all five views were found
      // under rootView.
      id = R.id.search_layout;
      SearchLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after the lookups, so a root of another type gives
      // ClassCastException rather than the missing-view message.
      return new ActivitySelectHotTalkBinding((ConstraintLayout) rootView, bottomLayout, buttonText,
          listRecycleView, refreshLayout, searchLayout);
    }
    // The failing ID is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
