/*
 * Holds typed references to the sixteen child views of the home_a_live_pay layout, including a
 * TitleBar, a ShapeableImageView, text views, shape-backed containers and image views. inflate
 * builds the view tree and passes the root to bind. bind looks up the sixteen ids in a fixed order
 * and either builds the holder or throws a NullPointerException carrying the resource name of the
 * first id that returns null. The root itself is only cast, never looked up.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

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
import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.TitleBar;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeConstraintLayout;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class HomeALivePayBinding implements ViewBinding {
  /**
   * Only reachable through getRoot(). Unlike the other views, it is the cast argument of bind, not
   * a lookup result.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView actionSv;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ShapeConstraintLayout classDetailLayout;

  @NonNull
  public final TextView classDetailTv;

  @NonNull
  public final TextView classNameTv;

  @NonNull
  public final View linePay;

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

  @NonNull
  public final ShapeableImageView picIv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so instances come only from bind, which has null-checked every looked-up view before
   * calling it.
   */
  private HomeALivePayBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView actionSv,
      @NonNull View bottomView, @NonNull ShapeConstraintLayout classDetailLayout,
      @NonNull TextView classDetailTv, @NonNull TextView classNameTv, @NonNull View linePay,
      @NonNull ImageView payAliIv, @NonNull TextView payAliTitleTv,
      @NonNull ShapeConstraintLayout payLayout, @NonNull TextView payPriceTipsTv,
      @NonNull TextView payPriceTv, @NonNull ImageView payWechatIv,
      @NonNull TextView payWechatTitleTv, @NonNull ShapeableImageView picIv,
      @NonNull TextView priceTv, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.actionSv = actionSv;
    this.bottomView = bottomView;
    this.classDetailLayout = classDetailLayout;
    this.classDetailTv = classDetailTv;
    this.classNameTv = classNameTv;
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
  public static HomeALivePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeALivePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent only provides layout parameters. With
    // attachToParent true the root is added to parent here, so parent must then be non-null.
    View root = inflater.inflate(R.layout.home_a_live_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeALivePayBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before calling findViewById, which searches the root and its
    // descendants, so when a lookup returns null the break leaves id pointing at that view. For
    // example, if pay_layout is missing, the eight lookups before it succeed and the error names
    // pay_layout.
    missingId: {
      id = R.id.action_sv;
      ShapeView actionSv = rootView.findViewById(id);
      if (actionSv == null) {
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

      // The declared type matters at the assignment: findViewById is generic, so a view of another
      // class at this id fails with ClassCastException rather than the missing-view error.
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

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root cast here throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new HomeALivePayBinding((ConstraintLayout) rootView, actionSv, bottomView,
          classDetailLayout, classDetailTv, classNameTv, linePay, payAliIv, payAliTitleTv,
          payLayout, payPriceTipsTv, payPriceTv, payWechatIv, payWechatTitleTv, picIv, priceTv,
          titleBar);
    }
    // getResourceName converts the numeric id to a package:type/entry string, so the message ends
    // with, for example, id/pay_layout rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
