/*
 * Holds the views of activity_question_search under a RelativeLayout root. These are a
 * SearchLayout, a history row with a delete image and a FlexboxLayout for history entries, and a
 * FrameLayout for results. Callers either inflate the layout or pass an existing tree to bind.
 * Both paths end in the same lookup, which returns the holder or throws with the name of the first
 * absent id.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mvp.ui.fragment.SearchLayout;

public final class ActivityQuestionSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteHistory;

  @NonNull
  public final LinearLayout historyLayout;

  /**
   * A FlexboxLayout from the Google flexbox library. Its id is written searchHistory rather than
   * in the underscore style of the others, and the lookup in bind must match the layout's id
   * exactly.
   */
  @NonNull
  public final FlexboxLayout searchHistory;

  @NonNull
  public final SearchLayout searchLayout;

  @NonNull
  public final FrameLayout searchResult;

  private ActivityQuestionSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteHistory, @NonNull LinearLayout historyLayout,
      @NonNull FlexboxLayout searchHistory, @NonNull SearchLayout searchLayout,
      @NonNull FrameLayout searchResult) {
    this.rootView = rootView;
    this.deleteHistory = deleteHistory;
    this.historyLayout = historyLayout;
    this.searchHistory = searchHistory;
    this.searchLayout = searchLayout;
    this.searchResult = searchResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Whether the view is attached depends on attachToParent alone; a true value with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_question_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order matters only for the error. The id reported is the first of delete_history,
    // history_layout, searchHistory, search_layout and search_result that is missing.
    missingId: {
      id = R.id.delete_history;
      ImageView deleteHistory = rootView.findViewById(id);
      if (deleteHistory == null) {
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
      // The lookup only checks that the view is present and can be assigned to SearchLayout.
      SearchLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_result;
      FrameLayout searchResult = rootView.findViewById(id);
      if (searchResult == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityQuestionSearchBinding((RelativeLayout) rootView, deleteHistory,
          historyLayout, searchHistory, searchLayout, searchResult);
    }
    // Builds the exception text from the resource name, e.g. a missing search_result gives a
    // message ending in id/search_result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
