/*
 * Binds the layout_login_view layout, a ConstraintLayout holding two EditTexts and three
 * TextViews. Either inflate overload builds the tree and passes it to bind. bind looks up all five
 * children by id in a fixed order and fails fast with a NullPointerException naming the first one
 * absent. The root is cast only when the instance is built, after every lookup has succeeded.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class LayoutLoginViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtAuthCode;

  @NonNull
  public final EditText edtPhoneNumber;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvVeriCode;

  /**
   * The constructor is private, so every instance comes from bind with all five views present.
   */
  private LayoutLoginViewBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtAuthCode,
      @NonNull EditText edtPhoneNumber, @NonNull TextView tvCountryCode,
      @NonNull TextView tvGetCode, @NonNull TextView tvVeriCode) {
    this.rootView = rootView;
    this.edtAuthCode = edtAuthCode;
    this.edtPhoneNumber = edtPhoneNumber;
    this.tvCountryCode = tvCountryCode;
    this.tvGetCode = tvGetCode;
    this.tvVeriCode = tvVeriCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it gets no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters, and addView attaches the root afterwards. This
    // means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_login_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginViewBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step leaves id set to the view just searched. With edt_auth_code present
    // but edt_phone_number missing, the message names edt_phone_number, and tv_country_code and
    // the later ids are not checked.
    missingId: {
      id = R.id.edt_auth_code;
      EditText edtAuthCode = rootView.findViewById(id);
      if (edtAuthCode == null) {
        break missingId;
      }

      id = R.id.edt_phone_number;
      EditText edtPhoneNumber = rootView.findViewById(id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = rootView.findViewById(id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_veri_code;
      TextView tvVeriCode = rootView.findViewById(id);
      if (tvVeriCode == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, and only after
      // all five lookups have passed.
      return new LayoutLoginViewBinding((ConstraintLayout) rootView, edtAuthCode, edtPhoneNumber,
          tvCountryCode, tvGetCode, tvVeriCode);
    }
    // getResourceName converts the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
