/*
 * Gives typed access to the verify-old-mobile layout: a next button and two label-value rows from
 * the shared view library. Callers get an instance only through inflate or bind. inflate builds
 * the view tree and passes its root to bind. bind resolves the three children in a fixed order and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.mylibrary.view.LabelValueViewOne;

public final class MineFVerifyOldMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * Label-value row with the id lvvo_phone_isbound; this field and lvvoVerificationCode share the
   * LabelValueViewOne type and differ only by id.
   */
  @NonNull
  public final LabelValueViewOne lvvoPhoneIsbound;

  @NonNull
  public final LabelValueViewOne lvvoVerificationCode;

  private MineFVerifyOldMobileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnNext, @NonNull LabelValueViewOne lvvoPhoneIsbound,
      @NonNull LabelValueViewOne lvvoVerificationCode) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.lvvoPhoneIsbound = lvvoPhoneIsbound;
    this.lvvoVerificationCode = lvvoVerificationCode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFVerifyOldMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attach set to false and added afterwards, so the same bind path
   * serves both attached and detached use; attachToParent true with a null parent fails at
   * addView.
   */
  @NonNull
  public static MineFVerifyOldMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_f_verify_old_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFVerifyOldMobileBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run btn_next, lvvo_phone_isbound, lvvo_verification_code; if both rows are missing,
    // only the first one is reported.
    missingId: {
      id = R.id.btn_next;
      // findViewById returns the declared type by an unchecked cast, so a view with this id but of
      // another class throws ClassCastException at this assignment, not a missing-id error.
      AppCompatButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.lvvo_phone_isbound;
      LabelValueViewOne lvvoPhoneIsbound = rootView.findViewById(id);
      if (lvvoPhoneIsbound == null) {
        break missingId;
      }

      id = R.id.lvvo_verification_code;
      LabelValueViewOne lvvoVerificationCode = rootView.findViewById(id);
      if (lvvoVerificationCode == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a layout whose root has another type cannot be
      // bound.
      return new MineFVerifyOldMobileBinding((LinearLayoutCompat) rootView, btnNext,
          lvvoPhoneIsbound, lvvoVerificationCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
