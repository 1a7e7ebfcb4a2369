/*
 * Binds the class-list item layout: count, price and title text, a picture, two shape views and
 * the root container. The root is held twice: privately for getRoot and publicly as rootView.
 * Callers use inflate or bind. bind resolves six children by id in field order, fills rootView
 * from the root itself, and throws a NullPointerException naming the first missing id.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeConstraintLayout;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class MineIClassAllBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root separate from the public field rootView; both
   * hold the same object.
   */
  @NonNull
  private final ShapeConstraintLayout rootView_;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ShapeView discountSv;

  @NonNull
  public final ShapeableImageView picIv;

  @NonNull
  public final TextView priceTv;

  /**
   * Filled in bind by casting the root, not by an id lookup, so it is identical to getRoot().
   */
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeView statusSv;

  @NonNull
  public final TextView titleTv;

  private MineIClassAllBinding(@NonNull ShapeConstraintLayout rootView_,
      @NonNull TextView countTv, @NonNull ShapeView discountSv,
      @NonNull ShapeableImageView picIv, @NonNull TextView priceTv,
      @NonNull ShapeConstraintLayout rootView, @NonNull ShapeView statusSv,
      @NonNull TextView titleTv) {
    this.rootView_ = rootView_;
    this.countTv = countTv;
    this.discountSv = discountSv;
    this.picIv = picIv;
    this.priceTv = priceTv;
    this.rootView = rootView;
    this.statusSv = statusSv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static MineIClassAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since the root is added to it after
   * inflation.
   */
  @NonNull
  public static MineIClassAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_i_class_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIClassAllBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Missing views are reported in the order count_tv, discount_sv, pic_iv, price_tv, status_sv,
    // title_tv.
    missingId: {
      id = R.id.count_tv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.discount_sv;
      ShapeView discountSv = rootView.findViewById(id);
      if (discountSv == null) {
        break missingId;
      }

      id = R.id.pic_iv;
      ShapeableImageView picIv = rootView.findViewById(id);
      if (picIv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      // This step is placed by field order between price_tv and status_sv. It has no null check
      // and never takes the missing-id path, but a root that is not a ShapeConstraintLayout throws
      // ClassCastException here.
      ShapeConstraintLayout rootView2 = (ShapeConstraintLayout) rootView;

      id = R.id.status_sv;
      ShapeView statusSv = rootView.findViewById(id);
      if (statusSv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView_ and once as rootView2; both arguments are the
      // same instance.
      return new MineIClassAllBinding((ShapeConstraintLayout) rootView, countTv, discountSv, picIv,
          priceTv, rootView2, statusSv, titleTv);
    }
    // The id holds the last id assigned before the break, so the message names exactly the view
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
