/*
 * Binds the im_d_vip_get_num layout, rooted in a LinearLayoutCompat, to five typed child views.
 * inflate builds the layout without attaching and then passes its root to bind, which finds each
 * child by id before calling the private constructor. If any lookup fails, bind throws instead of
 * returning a partly filled binding, so every field of a built instance is non-null.
 */
package com.velbeto.dongbaohui.immodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.immodule.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class ImDVipGetNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView actvGetCustomers;

  @NonNull
  public final AppCompatTextView actvTitleHint;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final AppCompatTextView myGoldBeanTv;

  @NonNull
  public final ShapeView sureSv;

  /**
   * Only bind calls this, with views it has already null-checked.
   */
  private ImDVipGetNumBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView actvGetCustomers, @NonNull AppCompatTextView actvTitleHint,
      @NonNull AppCompatImageView closeIv, @NonNull AppCompatTextView myGoldBeanTv,
      @NonNull ShapeView sureSv) {
    this.rootView = rootView;
    this.actvGetCustomers = actvGetCustomers;
    this.actvTitleHint = actvTitleHint;
    this.closeIv = closeIv;
    this.myGoldBeanTv = myGoldBeanTv;
    this.sureSv = sureSv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ImDVipGetNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImDVipGetNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root is what reaches bind; the parent only shapes
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.im_d_vip_get_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImDVipGetNumBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Checks run as actv_get_customers, actv_title_hint, close_iv, my_gold_bean_tv, sure_sv; the
    // first one missing ends the block, and any later ones go unreported.
    missingId: {
      id = R.id.actv_get_customers;
      AppCompatTextView actvGetCustomers = rootView.findViewById(id);
      if (actvGetCustomers == null) {
        break missingId;
      }

      id = R.id.actv_title_hint;
      AppCompatTextView actvTitleHint = rootView.findViewById(id);
      if (actvTitleHint == null) {
        break missingId;
      }

      id = R.id.close_iv;
      AppCompatImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.my_gold_bean_tv;
      AppCompatTextView myGoldBeanTv = rootView.findViewById(id);
      if (myGoldBeanTv == null) {
        break missingId;
      }

      id = R.id.sure_sv;
      ShapeView sureSv = rootView.findViewById(id);
      if (sureSv == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here even though all
      // children were found.
      return new ImDVipGetNumBinding((LinearLayoutCompat) rootView, actvGetCustomers, actvTitleHint,
          closeIv, myGoldBeanTv, sureSv);
    }
    // id still holds the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
