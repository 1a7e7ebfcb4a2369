/*
 * Gives typed access to the views of the mine_a_pay_result layout without repeated lookups at each
 * use. The inflate overloads build the layout detached, optionally add it to a parent and pass the
 * new root to bind. bind resolves every required id in a fixed order, then either builds an
 * instance through the private constructor or throws NullPointerException naming the first id it
 * could not find. An instance holds only references into that view tree, each set once and never
 * changed.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.mylibrary.view.TitleBar;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeConstraintLayout;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class MineAPayResultBinding implements ViewBinding {
  /**
   * Holds the root handed to bind; getRoot returns it, and every public field is a view that bind
   * found by searching from it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView actionSv;

  @NonNull
  public final View lineOrder;

  @NonNull
  public final View linePay;

  @NonNull
  public final TextView orderNoContentTv;

  @NonNull
  public final TextView orderNoTitleTv;

  @NonNull
  public final ImageView payAliIv;

  @NonNull
  public final TextView payAliTitleTv;

  @NonNull
  public final Group payGroup;

  @NonNull
  public final ShapeConstraintLayout payLayout;

  @NonNull
  public final Group payResultGroup;

  @NonNull
  public final ShapeConstraintLayout payResultLayout;

  @NonNull
  public final TextView payResultTitleTv;

  @NonNull
  public final TextView payTimeContentTv;

  @NonNull
  public final TextView payTimeTitleTv;

  @NonNull
  public final ImageView payWechatIv;

  @NonNull
  public final TextView payWechatTitleTv;

  @NonNull
  public final TextView priceLabelTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView resultPriceLabelTv;

  @NonNull
  public final TextView resultPriceTv;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so the only way to get an instance is bind, reached directly or through inflate; it
   * stores the references unchecked because bind has already rejected every null.
   */
  private MineAPayResultBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView actionSv,
      @NonNull View lineOrder, @NonNull View linePay, @NonNull TextView orderNoContentTv,
      @NonNull TextView orderNoTitleTv, @NonNull ImageView payAliIv,
      @NonNull TextView payAliTitleTv, @NonNull Group payGroup,
      @NonNull ShapeConstraintLayout payLayout, @NonNull Group payResultGroup,
      @NonNull ShapeConstraintLayout payResultLayout, @NonNull TextView payResultTitleTv,
      @NonNull TextView payTimeContentTv, @NonNull TextView payTimeTitleTv,
      @NonNull ImageView payWechatIv, @NonNull TextView payWechatTitleTv,
      @NonNull TextView priceLabelTv, @NonNull TextView priceTv,
      @NonNull TextView resultPriceLabelTv, @NonNull TextView resultPriceTv,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.actionSv = actionSv;
    this.lineOrder = lineOrder;
    this.linePay = linePay;
    this.orderNoContentTv = orderNoContentTv;
    this.orderNoTitleTv = orderNoTitleTv;
    this.payAliIv = payAliIv;
    this.payAliTitleTv = payAliTitleTv;
    this.payGroup = payGroup;
    this.payLayout = payLayout;
    this.payResultGroup = payResultGroup;
    this.payResultLayout = payResultLayout;
    this.payResultTitleTv = payResultTitleTv;
    this.payTimeContentTv = payTimeContentTv;
    this.payTimeTitleTv = payTimeTitleTv;
    this.payWechatIv = payWechatIv;
    this.payWechatTitleTv = payWechatTitleTv;
    this.priceLabelTv = priceLabelTv;
    this.priceTv = priceTv;
    this.resultPriceLabelTv = resultPriceLabelTv;
    this.resultPriceTv = resultPriceTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is wanted. The parent is passed
    // only so LayoutInflater can build LayoutParams for the root from its layout attributes, and
    // the call then returns the new root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.mine_a_pay_result, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it directly
    // and appends the root as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAPayResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup sets id before searching, and any null result breaks out past the return, so the
    // code after this block runs only on a failed lookup, with id still holding the id that
    // failed. Lookups follow the order written here: if both pay_group and title_bar were missing,
    // the exception would name pay_group.
    missingId: {
      id = R.id.action_sv;
      // findViewById searches rootView and its descendants and is generic, so this assignment
      // casts the result; a view of another class under this id throws ClassCastException instead
      // of breaking out.
      ShapeView actionSv = rootView.findViewById(id);
      if (actionSv == null) {
        break missingId;
      }

      id = R.id.line_order;
      View lineOrder = rootView.findViewById(id);
      if (lineOrder == null) {
        break missingId;
      }

      id = R.id.line_pay;
      View linePay = rootView.findViewById(id);
      if (linePay == null) {
        break missingId;
      }

      id = R.id.order_no_content_tv;
      TextView orderNoContentTv = rootView.findViewById(id);
      if (orderNoContentTv == null) {
        break missingId;
      }

      id = R.id.order_no_title_tv;
      TextView orderNoTitleTv = rootView.findViewById(id);
      if (orderNoTitleTv == null) {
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

      id = R.id.pay_group;
      Group payGroup = rootView.findViewById(id);
      if (payGroup == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      ShapeConstraintLayout payLayout = rootView.findViewById(id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.pay_result_group;
      Group payResultGroup = rootView.findViewById(id);
      if (payResultGroup == null) {
        break missingId;
      }

      id = R.id.pay_result_layout;
      ShapeConstraintLayout payResultLayout = rootView.findViewById(id);
      if (payResultLayout == null) {
        break missingId;
      }

      id = R.id.pay_result_title_tv;
      TextView payResultTitleTv = rootView.findViewById(id);
      if (payResultTitleTv == null) {
        break missingId;
      }

      id = R.id.pay_time_content_tv;
      TextView payTimeContentTv = rootView.findViewById(id);
      if (payTimeContentTv == null) {
        break missingId;
      }

      id = R.id.pay_time_title_tv;
      TextView payTimeTitleTv = rootView.findViewById(id);
      if (payTimeTitleTv == null) {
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

      id = R.id.price_label_tv;
      TextView priceLabelTv = rootView.findViewById(id);
      if (priceLabelTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.result_price_label_tv;
      TextView resultPriceLabelTv = rootView.findViewById(id);
      if (resultPriceLabelTv == null) {
        break missingId;
      }

      id = R.id.result_price_tv;
      TextView resultPriceTv = rootView.findViewById(id);
      if (resultPriceTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type that still has
      // every id passes all the lookups and then fails with ClassCastException.
      return new MineAPayResultBinding((ConstraintLayout) rootView, actionSv, lineOrder, linePay,
          orderNoContentTv, orderNoTitleTv, payAliIv, payAliTitleTv, payGroup, payLayout,
          payResultGroup, payResultLayout, payResultTitleTv, payTimeContentTv, payTimeTitleTv,
          payWechatIv, payWechatTitleTv, priceLabelTv, priceTv, resultPriceLabelTv, resultPriceTv,
          titleBar);
    }
    // Turns the numeric id into its resource name in package:type/entry form, for example one
    // ending in id/title_bar when that was the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, so the layout entry that lacks the view can be found
    // without mapping numbers back to names.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
