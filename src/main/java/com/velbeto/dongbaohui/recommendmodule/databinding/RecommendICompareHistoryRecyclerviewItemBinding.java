/*
 * Binds a recommend_i_compare_history_recyclerview_item row: an icon, company and description
 * texts, a product name shown in an EllipsisTextView, and a plain view, all under a
 * ConstraintLayout root. Either inflate overload creates the row and hands it to bind, which
 * resolves the five children in declaration order and constructs the binding only when every
 * lookup succeeds. A failed lookup ends in a NullPointerException whose message carries the full
 * resource name of the missing id.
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
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.recommendmodule.R;
import com.velbeto.dongbaohui.recommendmodule.ui.view.EllipsisTextView;

public final class RecommendICompareHistoryRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivVs;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final AppCompatTextView tvDes;

  /**
   * Typed as EllipsisTextView, so a view of another class under tv_product_name makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final EllipsisTextView tvProductName;

  @NonNull
  public final View view;

  private RecommendICompareHistoryRecyclerviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivVs, @NonNull AppCompatTextView tvCompanyName,
      @NonNull AppCompatTextView tvDes, @NonNull EllipsisTextView tvProductName,
      @NonNull View view) {
    this.rootView = rootView;
    this.ivVs = ivVs;
    this.tvCompanyName = tvCompanyName;
    this.tvDes = tvDes;
    this.tvProductName = tvProductName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendICompareHistoryRecyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the row comes back detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendICompareHistoryRecyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for LayoutParams but not attached; attachToParent true adds it below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.recommend_i_compare_history_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendICompareHistoryRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // If both tv_des and view were absent, the block is left at tv_des with id set to it, and the
    // view lookup is never reached.
    missingId: {
      id = R.id.iv_vs;
      AppCompatImageView ivVs = rootView.findViewById(id);
      if (ivVs == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      AppCompatTextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      EllipsisTextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new RecommendICompareHistoryRecyclerviewItemBinding((ConstraintLayout) rootView, ivVs,
          tvCompanyName, tvDes, tvProductName, view);
    }
    // getResourceName gives the package:type/name form of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
