/*
 * Binds the mine_v_class_discount_coupon_header layout, whose root is itself a single TextView, so
 * the binding holds that one view twice: as the private root and as the public topTipsTv. Both
 * inflate overloads end in bind, which does no id lookup at all.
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

public final class MineVClassDiscountCouponHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView topTipsTv;

  private MineVClassDiscountCouponHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView topTipsTv) {
    this.rootView = rootView;
    this.topTipsTv = topTipsTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineVClassDiscountCouponHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineVClassDiscountCouponHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_v_class_discount_coupon_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineVClassDiscountCouponHeaderBinding bind(@NonNull View rootView) {
    // Without this check the casts below would accept null and produce a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; a root of another view class fails here with ClassCastException.
    TextView topTipsTv = (TextView) rootView;

    return new MineVClassDiscountCouponHeaderBinding((TextView) rootView, topTipsTv);
  }
}
