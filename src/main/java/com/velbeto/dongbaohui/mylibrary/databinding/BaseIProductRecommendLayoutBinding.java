/*
 * Binds base_i_product_recommend_layout to typed fields. inflate builds the
 * ShapeConstraintLayout-rooted tree and passes it to bind, which resolves seven required children
 * in order: bg_view, ivCover, product_detail, product_flag, product_name, product_price and
 * product_title_iv. The first absent id ends the lookups with a NullPointerException that names
 * it. The root is held as the private rootView_ returned by getRoot and again as the public
 * rootView, and both are the same instance.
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

public final class BaseIProductRecommendLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same instance as the public rootView.
   */
  @NonNull
  private final ShapeConstraintLayout rootView_;

  /**
   * A ShapeView under the bg_view id, required like every other field.
   */
  @NonNull
  public final ShapeView bgView;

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
  public final AppCompatImageView productTitleIv;

  @NonNull
  public final ShapeConstraintLayout rootView;

  private BaseIProductRecommendLayoutBinding(@NonNull ShapeConstraintLayout rootView_,
      @NonNull ShapeView bgView, @NonNull AppCompatImageView ivCover,
      @NonNull TextView productDetail, @NonNull ShapeView productFlag,
      @NonNull TextView productName, @NonNull TextView productPrice,
      @NonNull AppCompatImageView productTitleIv, @NonNull ShapeConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.bgView = bgView;
    this.ivCover = ivCover;
    this.productDetail = productDetail;
    this.productFlag = productFlag;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productTitleIv = productTitleIv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BaseIProductRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseIProductRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The addView below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.base_i_product_recommend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseIProductRecommendLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before findViewById, so leaving the block early keeps the failing id for
    // the message.
    missingId: {
      id = R.id.bg_view;
      ShapeView bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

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

      id = R.id.product_title_iv;
      AppCompatImageView productTitleIv = rootView.findViewById(id);
      if (productTitleIv == null) {
        break missingId;
      }

      // Cast only once all seven children are present, so a missing child is reported ahead of a
      // ClassCastException for a wrong root type.
      ShapeConstraintLayout root = (ShapeConstraintLayout) rootView;

      // Passes the root twice, once for rootView_ and once for rootView.
      return new BaseIProductRecommendLayoutBinding((ShapeConstraintLayout) rootView, bgView,
          ivCover, productDetail, productFlag, productName, productPrice, productTitleIv, root);
    }
    // For example, a missing product_title_iv produces the message Missing required view with ID:
    // ...:id/product_title_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
