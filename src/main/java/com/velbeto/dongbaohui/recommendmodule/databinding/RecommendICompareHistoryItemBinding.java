/*
 * Binds a recommend_i_compare_history_item row with a LinearLayout root holding a detail text, a
 * nested RecyclerView and a divider view. inflate builds the row and defers to bind, which finds
 * the three children in order and either returns a complete binding or throws NullPointerException
 * naming the first missing id.
 */
package com.velbeto.dongbaohui.recommendmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.recommendmodule.R;

public final class RecommendICompareHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView atvSelectDetail;

  @NonNull
  public final RecyclerView rvHistoryItem;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, after all three lookups succeed, so each field holds a view of the same
   * row.
   */
  private RecommendICompareHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView atvSelectDetail, @NonNull RecyclerView rvHistoryItem,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.atvSelectDetail = atvSelectDetail;
    this.rvHistoryItem = rvHistoryItem;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendICompareHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendICompareHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutParams come from parent when one is given; the row joins parent only if attachToParent
    // is true, which then needs parent non-null.
    View root = inflater.inflate(R.layout.recommend_i_compare_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendICompareHistoryItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.atv_select_detail;
      AppCompatTextView atvSelectDetail = rootView.findViewById(id);
      if (atvSelectDetail == null) {
        break missingId;
      }

      id = R.id.rv_history_item;
      RecyclerView rvHistoryItem = rootView.findViewById(id);
      if (rvHistoryItem == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Looked up as a plain View, so whatever class the layout uses for view_line is accepted.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's root is not a LinearLayout.
      return new RecommendICompareHistoryItemBinding((LinearLayout) rootView, atvSelectDetail,
          rvHistoryItem, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
