/*
 * Inflates or wraps the im_d_vip_succ layout and keeps typed references to its LinearLayoutCompat
 * root and four child views. Both inflate overloads end in bind, which resolves every child by id
 * once and passes them to the private constructor. An instance is therefore returned only when all
 * four fields are non-null. A layout that lacks any of these ids, or holds a view of another type
 * under one, fails inside bind rather than later when the field is used.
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

public final class ImDVipSuccBinding implements ViewBinding{
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView actvGetCustomers;

  @NonNull
  public final AppCompatTextView actvTitleHint;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final ShapeView sureSv;

  private ImDVipSuccBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView actvGetCustomers, @NonNull AppCompatTextView actvTitleHint,
      @NonNull AppCompatImageView closeIv, @NonNull ShapeView sureSv) {
    this.rootView = rootView;
    this.actvGetCustomers = actvGetCustomers;
    this.actvTitleHint = actvTitleHint;
    this.closeIv = closeIv;
    this.sureSv = sureSv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ImDVipSuccBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent supplies layout params for the root. Passing attachToParent as
    // false keeps the two-argument overload from ever calling addView on that null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImDVipSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new root instead of the parent,
    // while a non-null parent still supplies layout params. Attachment is done afterwards by
    // addView, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.im_d_vip_succ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImDVipSuccBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A break leaves id at the lookup that failed. The checks run in order, so if close_iv and
    // sure_sv are both absent, close_iv is the one reported.
    missingId: {
      id = R.id.actv_get_customers;
      AppCompatTextView actvGetCustomers = (AppCompatTextView) rootView.findViewById(id);
      if (actvGetCustomers == null) {
        break missingId;
      }

      id = R.id.actv_title_hint;
      AppCompatTextView actvTitleHint = (AppCompatTextView) rootView.findViewById(id);
      if (actvTitleHint == null) {
        break missingId;
      }

      id = R.id.close_iv;
      AppCompatImageView closeIv = (AppCompatImageView) rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.sure_sv;
      ShapeView sureSv = (ShapeView) rootView.findViewById(id);
      if (sureSv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new ImDVipSuccBinding((LinearLayoutCompat) rootView, actvGetCustomers, actvTitleHint,
          closeIv, sureSv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
