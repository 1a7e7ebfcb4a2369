/*
 * Binds a LinearLayoutCompat layout with a ShapeableImageView and two AppCompatTextViews into
 * typed fields. The root is exposed twice: privately as rootView_ for getRoot and publicly as
 * rootView, and both hold the same object. inflate creates the layout detached, optionally
 * attaches it, then calls bind. bind looks up iv_company, tv_company and tv_remark in that order
 * and throws on the first missing one.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.homesmodule.R;

public final class HomeISixAppraisalSelectCompanyBinding implements ViewBinding {

  /**
   * Backs getRoot; the trailing underscore keeps it apart from the public rootView field, which
   * holds the same view.
   */
  @NonNull
  private final LinearLayoutCompat rootView_;

  @NonNull
  public final ShapeableImageView ivCompany;

  /**
   * Public alias of the root, so callers can reach it by this field name as well as through
   * getRoot.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvRemark;

  private HomeISixAppraisalSelectCompanyBinding(@NonNull LinearLayoutCompat rootView_,
      @NonNull ShapeableImageView ivCompany, @NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCompany, @NonNull AppCompatTextView tvRemark) {
    this.rootView_ = rootView_;
    this.ivCompany = ivCompany;
    this.rootView = rootView;
    this.tvCompany = tvCompany;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView_;
  }

  @NonNull
  public static HomeISixAppraisalSelectCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeISixAppraisalSelectCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached below only when asked; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.home_i_six_appraisal_select_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeISixAppraisalSelectCompanyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_company;
      ShapeableImageView ivCompany = rootView.findViewById(id);
      if (ivCompany == null) {
        break missingId;
      }

      // This local is the cast root and becomes the public rootView field, while the first
      // constructor argument casts the same parameter again for rootView_.
      LinearLayoutCompat rootView_ = (LinearLayoutCompat) rootView;

      id = R.id.tv_company;
      AppCompatTextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      return new HomeISixAppraisalSelectCompanyBinding((LinearLayoutCompat) rootView, ivCompany,
          rootView_, tvCompany, tvRemark);
    }
    // id still holds the lookup that failed, for example R.id.tv_remark when only that view is
    // absent, and its resource name fills the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
