/*
 * Maps the activity_search_middle layout onto final fields. inflate builds it from the resource
 * and passes the root to bind, which resolves eight child views by ID, among them two
 * FlexboxLayouts and a SearchLayout, beside the root RelativeLayout. Callers then use the fields
 * directly. If any lookup fails, bind throws a NullPointerException naming the first absent ID and
 * no binding is created.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mvp.ui.fragment.SearchLayout;

public final class ActivitySearchMiddleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteHistory;

  /**
   * flexLayout and searchHistory share a type, so bind cannot tell them apart by class; each field
   * is tied only to its own ID.
   */
  @NonNull
  public final FlexboxLayout flexLayout;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final FlexboxLayout searchHistory;

  @NonNull
  public final SearchLayout searchLayout;

  @NonNull
  public final FrameLayout searchResult;

  @NonNull
  public final TextView tvHotSearch;

  @NonNull
  public final LinearLayout viewHistory;

  private ActivitySearchMiddleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteHistory, @NonNull FlexboxLayout flexLayout,
      @NonNull LinearLayout historyLayout, @NonNull FlexboxLayout searchHistory,
      @NonNull SearchLayout searchLayout, @NonNull FrameLayout searchResult,
      @NonNull TextView tvHotSearch, @NonNull LinearLayout viewHistory) {
    this.rootView = rootView;
    this.deleteHistory = deleteHistory;
    this.flexLayout = flexLayout;
    this.historyLayout = historyLayout;
    this.searchHistory = searchHistory;
    this.searchLayout = searchLayout;
    this.searchResult = searchResult;
    this.tvHotSearch = tvHotSearch;
    this.viewHistory = viewHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take parent's layout params while leaving the
    // add to the explicit call below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_search_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMiddleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookup order decides which ID is reported: with both search_result and tv_hot_search absent,
    // the break after search_result fires first and id stays R.id.search_result.
    missingId: {
      id = R.id.delete_history;
      ImageView deleteHistory = rootView.findViewById(id);
      if (deleteHistory == null) {
        break missingId;
      }

      id = R.id.flexLayout;
      FlexboxLayout flexLayout = rootView.findViewById(id);
      if (flexLayout == null) {
        break missingId;
      }

      id = R.id.history_layout;
      LinearLayout historyLayout = rootView.findViewById(id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.searchHistory;
      FlexboxLayout searchHistory = rootView.findViewById(id);
      if (searchHistory == null) {
        break missingId;
      }

      id = R.id.search_layout;
      SearchLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_result;
      FrameLayout searchResult = rootView.findViewById(id);
      if (searchResult == null) {
        break missingId;
      }

      id = R.id.tv_hot_search;
      TextView tvHotSearch = rootView.findViewById(id);
      if (tvHotSearch == null) {
        break missingId;
      }

      id = R.id.viewHistory;
      LinearLayout viewHistory = rootView.findViewById(id);
      if (viewHistory == null) {
        break missingId;
      }

      // Reached only after eight non-null lookups; the cast requires a RelativeLayout root.
      return new ActivitySearchMiddleBinding((RelativeLayout) rootView, deleteHistory, flexLayout,
          historyLayout, searchHistory, searchLayout, searchResult, tvHotSearch, viewHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
