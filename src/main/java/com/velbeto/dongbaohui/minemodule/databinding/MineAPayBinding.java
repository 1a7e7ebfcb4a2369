/*
 * Ties the mine_a_pay layout to twenty-two typed view fields of ShapeView, ShapeConstraintLayout,
 * TextView, ImageView, ShapeableImageView, plain View and TitleBar types. inflate builds the view
 * tree and hands its root to bind. bind looks up each id in alphabetical order of id name, stops
 * at the first one with no view and throws a NullPointerException naming it. When every id
 * resolves, the cast root and the views go to the private constructor, and the returned object
 * only holds these references for callers to read.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.mylibrary.view.TitleBar;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeConstraintLayout;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class MineAPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * actionSv and activityTitleTipsTv are both ShapeView despite the Tv suffix on the second; treat
   * activityTitleTipsTv as a ShapeView, not a TextView.
   */
  @NonNull
  public final ShapeView actionSv;

  @NonNull
  public final TextView activityDiscountPriceTv;

  @NonNull
  public final ShapeView activityTitleTipsTv;

  @NonNull
  public final TextView activityTitleTv;

  /**
   * bottomView and linePay are plain View, so whatever View subclass the layout puts under those
   * ids binds without a type check.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final ShapeConstraintLayout classDetailLayout;

  @NonNull
  public final TextView classDetailTv;

  @NonNull
  public final TextView classNameTv;

  @NonNull
  public final TextView counselorDiscountPriceTv;

  @NonNull
  public final TextView counselorTitleTv;

  @NonNull
  public final ShapeConstraintLayout discountLayout;

  @NonNull
  public final View linePay;

  /**
   * payAliIv and payWechatIv are declared as ImageView; a subclass such as AppCompatImageView also
   * passes the implicit cast in bind.
   */
  @NonNull
  public final ImageView payAliIv;

  @NonNull
  public final TextView payAliTitleTv;

  @NonNull
  public final ShapeConstraintLayout payLayout;

  @NonNull
  public final TextView payPriceTipsTv;

  @NonNull
  public final TextView payPriceTv;

  @NonNull
  public final ImageView payWechatIv;

  @NonNull
  public final TextView payWechatTitleTv;

  /**
   * pic_iv, price_tv and title_bar are also bound by the order detail layout. R.id values are
   * shared, but each bind searches only its own rootView, so the same id in the other layout does
   * not interfere.
   */
  @NonNull
  public final ShapeableImageView picIv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private constructor taking the root and all twenty-two views in declaration order. Swapping
   * two parameters of the same type, such as two adjacent TextViews, would still compile but would
   * silently exchange the fields, so keep it in step with the call in bind.
   */
  private MineAPayBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView actionSv,
      @NonNull TextView activityDiscountPriceTv, @NonNull ShapeView activityTitleTipsTv,
      @NonNull TextView activityTitleTv, @NonNull View bottomView,
      @NonNull ShapeConstraintLayout classDetailLayout, @NonNull TextView classDetailTv,
      @NonNull TextView classNameTv, @NonNull TextView counselorDiscountPriceTv,
      @NonNull TextView counselorTitleTv, @NonNull ShapeConstraintLayout discountLayout,
      @NonNull View linePay, @NonNull ImageView payAliIv, @NonNull TextView payAliTitleTv,
      @NonNull ShapeConstraintLayout payLayout, @NonNull TextView payPriceTipsTv,
      @NonNull TextView payPriceTv, @NonNull ImageView payWechatIv,
      @NonNull TextView payWechatTitleTv, @NonNull ShapeableImageView picIv,
      @NonNull TextView priceTv, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.actionSv = actionSv;
    this.activityDiscountPriceTv = activityDiscountPriceTv;
    this.activityTitleTipsTv = activityTitleTipsTv;
    this.activityTitleTv = activityTitleTv;
    this.bottomView = bottomView;
    this.classDetailLayout = classDetailLayout;
    this.classDetailTv = classDetailTv;
    this.classNameTv = classNameTv;
    this.counselorDiscountPriceTv = counselorDiscountPriceTv;
    this.counselorTitleTv = counselorTitleTv;
    this.discountLayout = discountLayout;
    this.linePay = linePay;
    this.payAliIv = payAliIv;
    this.payAliTitleTv = payAliTitleTv;
    this.payLayout = payLayout;
    this.payPriceTipsTv = payPriceTipsTv;
    this.payPriceTv = payPriceTv;
    this.payWechatIv = payWechatIv;
    this.payWechatTitleTv = payWechatTitleTv;
    this.picIv = picIv;
    this.priceTv = priceTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so parent only supplies layout params. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.mine_a_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAPayBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, and after a break the code below reads it to build the
    // message, so it must be assigned before each findViewById, never after.
    int id;
    missingId: {
      id = R.id.action_sv;
      ShapeView actionSv = rootView.findViewById(id);
      if (actionSv == null) {
        break missingId;
      }

      id = R.id.activity_discount_price_tv;
      TextView activityDiscountPriceTv = rootView.findViewById(id);
      if (activityDiscountPriceTv == null) {
        break missingId;
      }

      id = R.id.activity_title_tips_tv;
      // The inferred type here is ShapeView, so a TextView placed under activity_title_tips_tv
      // would throw ClassCastException instead of binding.
      ShapeView activityTitleTipsTv = rootView.findViewById(id);
      if (activityTitleTipsTv == null) {
        break missingId;
      }

      id = R.id.activity_title_tv;
      TextView activityTitleTv = rootView.findViewById(id);
      if (activityTitleTv == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.class_detail_layout;
      ShapeConstraintLayout classDetailLayout = rootView.findViewById(id);
      if (classDetailLayout == null) {
        break missingId;
      }

      id = R.id.class_detail_tv;
      TextView classDetailTv = rootView.findViewById(id);
      if (classDetailTv == null) {
        break missingId;
      }

      id = R.id.class_name_tv;
      TextView classNameTv = rootView.findViewById(id);
      if (classNameTv == null) {
        break missingId;
      }

      id = R.id.counselor_discount_price_tv;
      TextView counselorDiscountPriceTv = rootView.findViewById(id);
      if (counselorDiscountPriceTv == null) {
        break missingId;
      }

      id = R.id.counselor_title_tv;
      TextView counselorTitleTv = rootView.findViewById(id);
      if (counselorTitleTv == null) {
        break missingId;
      }

      id = R.id.discount_layout;
      ShapeConstraintLayout discountLayout = rootView.findViewById(id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.line_pay;
      View linePay = rootView.findViewById(id);
      if (linePay == null) {
        break missingId;
      }

      id = R.id.pay_ali_iv;
      ImageView payAliIv = rootView.findViewById(id);
      if (payAliIv == null) {
        break missingId;
      }

      id = R.id.pay_ali_title_tv;
      TextView payAliTitleTv = rootView.findViewById(id);
      if (payAliTitleTv == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      // payLayout, classDetailLayout and discountLayout are ShapeConstraintLayout. The view under
      // each id must be that class or a subclass for the implicit cast to succeed.
      ShapeConstraintLayout payLayout = rootView.findViewById(id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.pay_price_tips_tv;
      TextView payPriceTipsTv = rootView.findViewById(id);
      if (payPriceTipsTv == null) {
        break missingId;
      }

      id = R.id.pay_price_tv;
      TextView payPriceTv = rootView.findViewById(id);
      if (payPriceTv == null) {
        break missingId;
      }

      id = R.id.pay_wechat_iv;
      ImageView payWechatIv = rootView.findViewById(id);
      if (payWechatIv == null) {
        break missingId;
      }

      id = R.id.pay_wechat_title_tv;
      TextView payWechatTitleTv = rootView.findViewById(id);
      if (payWechatTitleTv == null) {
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

      // If all twenty-one earlier lookups pass but the layout has no title_bar, id equals
      // R.id.title_bar at the break and the message ends with id/title_bar.
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Succeeds only if the layout's root is a ConstraintLayout; the arguments must follow the
      // constructor's parameter order exactly.
      return new MineAPayBinding((ConstraintLayout) rootView, actionSv, activityDiscountPriceTv,
          activityTitleTipsTv, activityTitleTv, bottomView, classDetailLayout, classDetailTv,
          classNameTv, counselorDiscountPriceTv, counselorTitleTv, discountLayout, linePay,
          payAliIv, payAliTitleTv, payLayout, payPriceTipsTv, payPriceTv, payWechatIv,
          payWechatTitleTv, picIv, priceTv, titleBar);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // identified from a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
