/*
 * Binds the five child views of the activity_select_product layout to typed final fields, with the
 * same set of views as the other select layouts: bottom bar, button text, RecyclerView,
 * SmartRefreshLayout and SearchLayout. inflate produces the view tree and calls bind, and bind
 * also accepts a tree built elsewhere. Construction happens only after bind has found every view,
 * so none of the public fields can be null. The root is returned as a ConstraintLayout.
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

public final class ActivitySelectProductBinding implements ViewBinding {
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

  private ActivitySelectProductBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivitySelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build fitting layout params, while attachment is
    // left to the next step. Calling with attachToParent true and a null parent therefore throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_select_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectProductBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    // Views are resolved one by one in field order, and the labeled break skips to the throw as
    // soon as one is null. The message names only the first gap. For example, when
    // list_recycle_view is the first missing view, the later refreshLayout and search_layout are
    // never looked up.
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

      // search_layout must resolve to the app's SearchLayout type, since the result of
      // findViewById is assigned directly to that type.
      id = R.id.search_layout;
      SearchLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes only after all five views are found, so a wrong root type
      // raises ClassCastException instead of the missing-view error.
      return new ActivitySelectProductBinding((ConstraintLayout) rootView, bottomLayout, buttonText,
          listRecycleView, refreshLayout, searchLayout);
    }
    // The numeric ID is turned into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
