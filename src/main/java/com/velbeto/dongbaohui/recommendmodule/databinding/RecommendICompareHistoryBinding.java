/*
 * Binds the recommend_i_compare_history layout: a close icon, two texts, a history list and a
 * divider view under a ConstraintLayout root. Both inflate overloads route through bind, which
 * looks up the five children by id and fails with the name of the first one it cannot find. The
 * root is reachable both through getRoot and through the public rootViewLayout field, which refer
 * to one and the same object.
 */
package com.velbeto.dongbaohui.recommendmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.recommendmodule.R;

public final class RecommendICompareHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivClose;

  @NonNull
  public final AppCompatTextView atvCompanyName;

  @NonNull
  public final AppCompatTextView atvTitle;

  /**
   * Holds the root itself, not a child; bind assigns it from rootView, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootViewLayout;

  @NonNull
  public final RecyclerView rvCompareHistory;

  @NonNull
  public final View viewLine;

  private RecommendICompareHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivClose, @NonNull AppCompatTextView atvCompanyName,
      @NonNull AppCompatTextView atvTitle, @NonNull ConstraintLayout rootViewLayout,
      @NonNull RecyclerView rvCompareHistory, @NonNull View viewLine) {
    this.rootView = rootView;
    this.aivClose = aivClose;
    this.atvCompanyName = atvCompanyName;
    this.atvTitle = atvTitle;
    this.rootViewLayout = rootViewLayout;
    this.rvCompareHistory = rvCompareHistory;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendICompareHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendICompareHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent after inflation and so requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.recommend_i_compare_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendICompareHistoryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each null lookup leaves the block with id set to that view's id, so only the earliest
    // missing view in this order is reported.
    missingId: {
      id = R.id.aiv_close;
      AppCompatImageView aivClose = rootView.findViewById(id);
      if (aivClose == null) {
        break missingId;
      }

      id = R.id.atv_company_name;
      AppCompatTextView atvCompanyName = rootView.findViewById(id);
      if (atvCompanyName == null) {
        break missingId;
      }

      id = R.id.atv_title;
      AppCompatTextView atvTitle = rootView.findViewById(id);
      if (atvTitle == null) {
        break missingId;
      }

      // No lookup is made for the root, so id is left at atv_title; the cast throws
      // ClassCastException if the root is not a ConstraintLayout, before the remaining lookups
      // run.
      ConstraintLayout rootViewLayout = (ConstraintLayout) rootView;

      id = R.id.rv_compare_history;
      RecyclerView rvCompareHistory = rootView.findViewById(id);
      if (rvCompareHistory == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Looked up as a plain View, so any view class under view_line is accepted.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new RecommendICompareHistoryBinding((ConstraintLayout) rootView, aivClose,
          atvCompanyName, atvTitle, rootViewLayout, rvCompareHistory, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
