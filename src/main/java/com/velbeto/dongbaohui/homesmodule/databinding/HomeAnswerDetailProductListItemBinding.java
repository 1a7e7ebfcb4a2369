/*
 * Binds the home_answer_detail_product_list_item layout: a ConstraintLayout root holding a
 * ShapeableImageView, ivProduct, and two AppCompatTextView fields, tvFeature and tvName. inflate
 * hands the inflated view to bind, and bind can also be called directly on a view inflated
 * elsewhere. The ids are checked in the order iv_product, tv_feature, tv_name. For example, if
 * both tv_feature and tv_name are absent, the error names tv_feature, because the block is left at
 * the first failure.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.homesmodule.R;

public final class HomeAnswerDetailProductListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivProduct;

  @NonNull
  public final AppCompatTextView tvFeature;

  @NonNull
  public final AppCompatTextView tvName;

  private HomeAnswerDetailProductListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivProduct, @NonNull AppCompatTextView tvFeature,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvFeature = tvFeature;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAnswerDetailProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAnswerDetailProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_answer_detail_product_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAnswerDetailProductListItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_product;
      // findViewById searches rootView and its descendants and returns null when no view carries
      // the id. The result is cast to the declared type without a check, so a view of another
      // class under that id throws ClassCastException here.
      ShapeableImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_feature;
      AppCompatTextView tvFeature = rootView.findViewById(id);
      if (tvFeature == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found, so a root of
      // the wrong class surfaces as ClassCastException rather than as the missing-view message.
      return new HomeAnswerDetailProductListItemBinding((ConstraintLayout) rootView, ivProduct,
          tvFeature, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
