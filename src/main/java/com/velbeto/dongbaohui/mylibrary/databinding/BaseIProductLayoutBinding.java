/*
 * Binds the base_i_product_layout tree to typed fields. inflate creates the
 * ShapeConstraintLayout-rooted tree and passes it to bind, which finds six required children by id
 * and throws a NullPointerException naming the first missing one. The root is kept both as the
 * private rootView_ for getRoot and as the public rootView, and these are the same object. Because
 * the root is cast only after every lookup succeeds, a missing child is reported before a wrong
 * root type.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeConstraintLayout;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class BaseIProductLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this; it refers to the same object as rootView.
   */
  @NonNull
  private final ShapeConstraintLayout rootView_;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final TextView productDetail;

  @NonNull
  public final ShapeView productFlag;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productPriceFlag;

  @NonNull
  public final ShapeConstraintLayout rootView;

  private BaseIProductLayoutBinding(@NonNull ShapeConstraintLayout rootView_,
      @NonNull AppCompatImageView ivCover, @NonNull TextView productDetail,
      @NonNull ShapeView productFlag, @NonNull TextView productName, @NonNull TextView productPrice,
      @NonNull TextView productPriceFlag, @NonNull ShapeConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.ivCover = ivCover;
    this.productDetail = productDetail;
    this.productFlag = productFlag;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productPriceFlag = productPriceFlag;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BaseIProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseIProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching is left to addView below, so a null parent
    // with attachToParent true throws.
    View root = inflater.inflate(R.layout.base_i_product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseIProductLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first. For example, if product_price_flag is absent, id holds
    // R.id.product_price_flag at the break and the message names it.
    missingId: {
      id = R.id.ivCover;
      AppCompatImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.product_detail;
      TextView productDetail = rootView.findViewById(id);
      if (productDetail == null) {
        break missingId;
      }

      id = R.id.product_flag;
      ShapeView productFlag = rootView.findViewById(id);
      if (productFlag == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = rootView.findViewById(id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_price_flag;
      TextView productPriceFlag = rootView.findViewById(id);
      if (productPriceFlag == null) {
        break missingId;
      }

      // Runs only after all six children are found, and throws ClassCastException if the root is
      // not a ShapeConstraintLayout.
      ShapeConstraintLayout root = (ShapeConstraintLayout) rootView;

      // The same root fills both the rootView_ and rootView slots.
      return new BaseIProductLayoutBinding((ShapeConstraintLayout) rootView, ivCover, productDetail,
          productFlag, productName, productPrice, productPriceFlag, root);
    }
    // Reached only through a break, and reports the id left in id by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
