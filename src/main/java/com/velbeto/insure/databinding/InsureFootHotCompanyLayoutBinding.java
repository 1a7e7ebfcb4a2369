/*
 * Binds the insure_foot_hot_company_layout layout, whose root is a single AppCompatImageView. bind
 * null-checks the root and reuses it as both the root and the insureServiceAppointmentIv field, so
 * it makes no findViewById lookup that could fail.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.insure.R;

public final class InsureFootHotCompanyLayoutBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * Same instance as rootView; getRoot and this field return one view.
   */
  @NonNull
  public final AppCompatImageView insureServiceAppointmentIv;

  private InsureFootHotCompanyLayoutBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView insureServiceAppointmentIv) {
    this.rootView = rootView;
    this.insureServiceAppointmentIv = insureServiceAppointmentIv;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static InsureFootHotCompanyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsureFootHotCompanyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the image view as the returned root.
    View root = inflater.inflate(R.layout.insure_foot_hot_company_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsureFootHotCompanyLayoutBinding bind(@NonNull View rootView) {
    // The check is explicit because the @NonNull annotation alone does not stop a null argument at
    // runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatImageView insureServiceAppointmentIv = (AppCompatImageView) rootView;

    return new InsureFootHotCompanyLayoutBinding((AppCompatImageView) rootView,
        insureServiceAppointmentIv);
  }
}
