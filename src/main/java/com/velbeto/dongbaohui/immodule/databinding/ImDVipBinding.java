/*
 * Binds the im_d_vip layout, rooted in a LinearLayoutCompat, to eight typed fields: five
 * AppCompatTextViews, an AppCompatImageView, a ShapeView and a TextView. An instance comes either
 * from inflate, which builds the layout and forwards its root, or from bind on an existing tree.
 * bind checks every id before the object is created, so a built binding never has a null field. No
 * state is kept beyond these references.
 */
package com.velbeto.dongbaohui.immodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.immodule.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class ImDVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView actvClueAllocation;

  @NonNull
  public final AppCompatTextView actvGetCustomers;

  @NonNull
  public final AppCompatTextView actvLabel;

  @NonNull
  public final AppCompatTextView actvTitleHint;

  @NonNull
  public final AppCompatTextView actvTouchOff;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final ShapeView sureSv;

  @NonNull
  public final TextView vipExpireTv;

  /**
   * Reached only from bind, after all eight lookups returned non-null views.
   */
  private ImDVipBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView actvClueAllocation, @NonNull AppCompatTextView actvGetCustomers,
      @NonNull AppCompatTextView actvLabel, @NonNull AppCompatTextView actvTitleHint,
      @NonNull AppCompatTextView actvTouchOff, @NonNull AppCompatImageView closeIv,
      @NonNull ShapeView sureSv, @NonNull TextView vipExpireTv) {
    this.rootView = rootView;
    this.actvClueAllocation = actvClueAllocation;
    this.actvGetCustomers = actvGetCustomers;
    this.actvLabel = actvLabel;
    this.actvTitleHint = actvTitleHint;
    this.actvTouchOff = actvTouchOff;
    this.closeIv = closeIv;
    this.sureSv = sureSv;
    this.vipExpireTv = vipExpireTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ImDVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_* attributes do not become layout params until the view
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImDVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches; the parent is used only for layout params, and a true
    // attachToParent requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.im_d_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImDVipBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Breaking out of the labeled block leaves id naming the view that was not found and jumps
    // straight to the error path.
    missingId: {
      id = R.id.actv_clue_allocation;
      AppCompatTextView actvClueAllocation = rootView.findViewById(id);
      if (actvClueAllocation == null) {
        break missingId;
      }

      id = R.id.actv_get_customers;
      AppCompatTextView actvGetCustomers = rootView.findViewById(id);
      if (actvGetCustomers == null) {
        break missingId;
      }

      id = R.id.actv_label;
      AppCompatTextView actvLabel = rootView.findViewById(id);
      if (actvLabel == null) {
        break missingId;
      }

      id = R.id.actv_title_hint;
      AppCompatTextView actvTitleHint = rootView.findViewById(id);
      if (actvTitleHint == null) {
        break missingId;
      }

      id = R.id.actv_touch_off;
      AppCompatTextView actvTouchOff = rootView.findViewById(id);
      if (actvTouchOff == null) {
        break missingId;
      }

      // findViewById returns its generic type through an implicit cast, so if close_iv in this
      // layout were a plain ImageView rather than an AppCompatImageView, this assignment would
      // throw ClassCastException instead of taking the missing-view path.
      id = R.id.close_iv;
      AppCompatImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.sure_sv;
      ShapeView sureSv = rootView.findViewById(id);
      if (sureSv == null) {
        break missingId;
      }

      id = R.id.vip_expire_tv;
      TextView vipExpireTv = rootView.findViewById(id);
      if (vipExpireTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ImDVipBinding((LinearLayoutCompat) rootView, actvClueAllocation, actvGetCustomers,
          actvLabel, actvTitleHint, actvTouchOff, closeIv, sureSv, vipExpireTv);
    }
    // Converts the failed id into its package:id/name form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
