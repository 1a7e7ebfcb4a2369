/*
 * Binds a small LinearLayoutCompat layout whose only looked-up child is an AppCompatTextView.
 * inflate creates the layout detached, adds it to a parent when requested, then calls bind. bind
 * casts the root and throws NullPointerException naming tv_company if that view is absent.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;

public final class HomeISixAppraisalSelectCompanyHeaderBinding implements ViewBinding {

  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvCompany;

  private HomeISixAppraisalSelectCompanyHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCompany) {
    this.rootView = rootView;
    this.tvCompany = tvCompany;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeISixAppraisalSelectCompanyHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeISixAppraisalSelectCompanyHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split from inflation so that inflate returns the layout's own root; a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_i_six_appraisal_select_company_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeISixAppraisalSelectCompanyHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_company;
      AppCompatTextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayoutCompat, a case the
      // missing-ID path does not cover.
      return new HomeISixAppraisalSelectCompanyHeaderBinding((LinearLayoutCompat) rootView,
          tvCompany);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
