/*
 * View binding for base_agent_info_count: a RelativeLayout root holding three AppCompatTextView
 * children, tv_count, tv_count_label and tv_today_count. bind resolves them in that order and
 * returns a binding only when all three exist; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseAgentInfoCountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvCountLabel;

  @NonNull
  public final AppCompatTextView tvTodayCount;

  private BaseAgentInfoCountBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvCountLabel,
      @NonNull AppCompatTextView tvTodayCount) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvCountLabel = tvCountLabel;
    this.tvTodayCount = tvTodayCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseAgentInfoCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseAgentInfoCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps parent-derived layout params while
    // returning the new root itself.
    View root = inflater.inflate(R.layout.base_agent_info_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseAgentInfoCountBinding bind(@NonNull View rootView) {
    // id holds the view that was not found when the block is left early
    int id;
    // Each failed lookup leaves id on that view; for example, a missing tv_count_label makes
    // getResourceName yield a name ending in id/tv_count_label, and tv_today_count is never
    // searched.
    missingId: {
      id = R.id.tv_count;
      AppCompatTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_label;
      AppCompatTextView tvCountLabel = rootView.findViewById(id);
      if (tvCountLabel == null) {
        break missingId;
      }

      id = R.id.tv_today_count;
      AppCompatTextView tvTodayCount = rootView.findViewById(id);
      if (tvTodayCount == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, and only after all
      // three children were found.
      return new BaseAgentInfoCountBinding((RelativeLayout) rootView, tvCount, tvCountLabel,
          tvTodayCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
