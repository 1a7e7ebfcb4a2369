/*
 * Binds the five child views of the activity_select_community layout to typed final fields: a
 * bottom bar with its text, a RecyclerView inside a SmartRefreshLayout, and the app's
 * SearchLayout. inflate creates the tree and routes it through bind, and bind can also wrap a tree
 * inflated elsewhere. bind checks each view in turn and throws on the first one it cannot find, so
 * a constructed binding always has every field set. getRoot returns the ConstraintLayout at the
 * top of the layout.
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

public final class ActivitySelectCommunityBinding implements ViewBinding {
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

  private ActivitySelectCommunityBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivitySelectCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater; parent is only used for layout params. A true
    // attachToParent then adds the root manually, which needs a non-null parent, or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.activity_select_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCommunityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    // Lookups follow field order: bottom_layout, button_text, list_recycle_view, refreshLayout,
    // search_layout. Because id is reassigned before each lookup, the thrown message names the
    // first absent view only. For example, a layout missing both button_text and search_layout
    // reports button_text.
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

      // search_layout is checked last, so a layout lacking only this view still performs the four
      // earlier lookups before failing.
      id = R.id.search_layout;
      SearchLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five views are found, so a wrong root
      // type surfaces as ClassCastException, not as the missing-view error.
      return new ActivitySelectCommunityBinding((ConstraintLayout) rootView, bottomLayout,
          buttonText, listRecycleView, refreshLayout, searchLayout);
    }
    // The numeric ID from the failed lookup is turned into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
