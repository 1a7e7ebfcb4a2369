/*
 * Exposes the mine_i_class_discount_coupon layout as typed fields, with a ShapeConstraintLayout as
 * the root. inflate builds the tree and always delegates to bind. bind checks six children in a
 * fixed order (discount_sv, price_tv, price_tv_tips, status_sv, time_tv, title_tv) and stops at
 * the first one that is absent. On success, rootView_ and rootView both hold the same root object,
 * and getRoot() returns it.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeConstraintLayout;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class MineIClassDiscountCouponBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView_;

  /**
   * Typed as ShapeView, so a view with this id of another class fails with ClassCastException in
   * bind rather than with the missing-view message.
   */
  @NonNull
  public final ShapeView discountSv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView priceTvTips;

  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeView statusSv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private MineIClassDiscountCouponBinding(@NonNull final ShapeConstraintLayout rootView_,
      @NonNull final ShapeView discountSv, @NonNull final TextView priceTv,
      @NonNull final TextView priceTvTips, @NonNull final ShapeConstraintLayout rootView,
      @NonNull final ShapeView statusSv, @NonNull final TextView timeTv,
      @NonNull final TextView titleTv) {
    this.rootView_ = rootView_;
    this.discountSv = discountSv;
    this.priceTv = priceTv;
    this.priceTvTips = priceTvTips;
    this.rootView = rootView;
    this.statusSv = statusSv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static MineIClassDiscountCouponBinding inflate(@NonNull final LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not applied as layout parameters, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineIClassDiscountCouponBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is used only to build layout parameters, and adding the root to it happens below.
    // attachToParent true with a null parent throws a NullPointerException on addView.
    final View root = inflater.inflate(R.layout.mine_i_class_discount_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIClassDiscountCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.discount_sv;
      ShapeView discountSv = rootView.findViewById(id);
      if (discountSv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.price_tv_tips;
      TextView priceTvTips = rootView.findViewById(id);
      if (priceTvTips == null) {
        break missingId;
      }

      // The cast comes after the first three lookups, so a layout missing discount_sv, price_tv or
      // price_tv_tips reports that id before any root-type ClassCastException.
      ShapeConstraintLayout rootView_ = (ShapeConstraintLayout) rootView;

      id = R.id.status_sv;
      ShapeView statusSv = rootView.findViewById(id);
      if (statusSv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root reference appears twice in the arguments, once for getRoot() and once for the
      // public rootView field.
      return new MineIClassDiscountCouponBinding((ShapeConstraintLayout) rootView, discountSv,
          priceTv, priceTvTips, rootView_, statusSv, timeTv, titleTv);
    }
    // Only the first missing child is reported. For example, if both status_sv and title_tv are
    // absent, the loop of checks breaks at status_sv, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
