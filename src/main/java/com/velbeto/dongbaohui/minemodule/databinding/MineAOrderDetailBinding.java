/*
 * Ties the mine_a_order_detail layout to eighteen public view fields plus the root: dividers,
 * pairs of title and content text views, price texts, an image, a TitleBar and a
 * ShapeConstraintLayout. Control runs from inflate, which builds the view tree, to bind, which
 * resolves the eighteen child ids one after another and passes them with the cast root to the
 * private constructor. The resulting object only holds references; it keeps no other state and
 * sets no text or images. A single absent id stops binding with a NullPointerException naming it.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.mylibrary.view.TitleBar;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeConstraintLayout;

public final class MineAOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four divider fields (line, lineOrder, linePayTime, linePayType) are plain View, so any
   * View subclass in the layout satisfies their lookups.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineOrder;

  @NonNull
  public final View linePayTime;

  @NonNull
  public final View linePayType;

  /**
   * Every text field uses the base TextView type, so an AppCompatTextView or any other subclass
   * under these ids still binds.
   */
  @NonNull
  public final TextView orderNoContentTv;

  @NonNull
  public final TextView orderNoTitleTv;

  @NonNull
  public final TextView payPriceTitleTv;

  @NonNull
  public final TextView payTimeContentTv;

  @NonNull
  public final TextView payTimeTitleTv;

  @NonNull
  public final TextView payTypeContentTv;

  @NonNull
  public final TextView payTypeTitleTv;

  /**
   * findViewById infers ShapeableImageView from the assignment in bind. A different widget class
   * under pic_iv therefore makes bind throw ClassCastException rather than the missing-view
   * NullPointerException.
   */
  @NonNull
  public final ShapeableImageView picIv;

  @NonNull
  public final TextView priceLabelTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ShapeConstraintLayout topLayout;

  /**
   * Private, so every instance comes from bind, whose checks guarantee each argument is non-null
   * before this runs.
   */
  private MineAOrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull View lineOrder, @NonNull View linePayTime, @NonNull View linePayType,
      @NonNull TextView orderNoContentTv, @NonNull TextView orderNoTitleTv,
      @NonNull TextView payPriceTitleTv, @NonNull TextView payTimeContentTv,
      @NonNull TextView payTimeTitleTv, @NonNull TextView payTypeContentTv,
      @NonNull TextView payTypeTitleTv, @NonNull ShapeableImageView picIv,
      @NonNull TextView priceLabelTv, @NonNull TextView priceTv, @NonNull TextView statusTv,
      @NonNull TitleBar titleBar, @NonNull TextView titleTv,
      @NonNull ShapeConstraintLayout topLayout) {
    this.rootView = rootView;
    this.line = line;
    this.lineOrder = lineOrder;
    this.linePayTime = linePayTime;
    this.linePayType = linePayType;
    this.orderNoContentTv = orderNoContentTv;
    this.orderNoTitleTv = orderNoTitleTv;
    this.payPriceTitleTv = payPriceTitleTv;
    this.payTimeContentTv = payTimeContentTv;
    this.payTimeTitleTv = payTimeTitleTv;
    this.payTypeContentTv = payTypeContentTv;
    this.payTypeTitleTv = payTypeTitleTv;
    this.picIv = picIv;
    this.priceLabelTv = priceLabelTv;
    this.priceTv = priceTv;
    this.statusTv = statusTv;
    this.titleBar = titleBar;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent only supplying layout params. Attaching
    // separately means inflate(inflater), with its null parent and false flag, never reaches
    // addView.
    View root = inflater.inflate(R.layout.mine_a_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so at any break it still holds the id that failed. The
    // labelled block sends eighteen null checks to one shared error path below.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_order;
      View lineOrder = rootView.findViewById(id);
      if (lineOrder == null) {
        break missingId;
      }

      id = R.id.line_pay_time;
      View linePayTime = rootView.findViewById(id);
      if (linePayTime == null) {
        break missingId;
      }

      id = R.id.line_pay_type;
      View linePayType = rootView.findViewById(id);
      if (linePayType == null) {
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

      id = R.id.pay_price_title_tv;
      TextView payPriceTitleTv = rootView.findViewById(id);
      if (payPriceTitleTv == null) {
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

      id = R.id.pay_type_content_tv;
      TextView payTypeContentTv = rootView.findViewById(id);
      if (payTypeContentTv == null) {
        break missingId;
      }

      id = R.id.pay_type_title_tv;
      TextView payTypeTitleTv = rootView.findViewById(id);
      if (payTypeTitleTv == null) {
        break missingId;
      }

      id = R.id.pic_iv;
      ShapeableImageView picIv = rootView.findViewById(id);
      if (picIv == null) {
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

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // top_layout is checked last, so a layout missing only this view passes seventeen lookups
      // before the break reports R.id.top_layout.
      id = R.id.top_layout;
      ShapeConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. findViewById searches
      // from rootView itself downward, so the root could also satisfy one of the lookups above.
      return new MineAOrderDetailBinding((ConstraintLayout) rootView, line, lineOrder, linePayTime,
          linePayType, orderNoContentTv, orderNoTitleTv, payPriceTitleTv, payTimeContentTv,
          payTimeTitleTv, payTypeContentTv, payTypeTitleTv, picIv, priceLabelTv, priceTv, statusTv,
          titleBar, titleTv, topLayout);
    }
    // getResourceName turns the failing integer id into readable package:id/name text for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
