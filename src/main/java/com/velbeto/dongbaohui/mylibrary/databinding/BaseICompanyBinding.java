/*
 * Binds base_i_company, a LinearLayoutCompat root with two image views and one text view. inflate
 * builds the hierarchy and hands its root to bind. bind checks ivCheck, ivCompany and tvCompany in
 * that order and builds the instance only when all three exist.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseICompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * ivCheck is a plain AppCompatImageView while ivCompany is a ShapeableImageView. The layout must
   * use matching classes, or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final ShapeableImageView ivCompany;

  @NonNull
  public final AppCompatTextView tvCompany;

  private BaseICompanyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivCheck, @NonNull ShapeableImageView ivCompany,
      @NonNull AppCompatTextView tvCompany) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivCompany = ivCompany;
    this.tvCompany = tvCompany;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is returned detached and without container
   * layout params.
   */
  @NonNull
  public static BaseICompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseICompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root so bind gets the right view. parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.base_i_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If ivCompany and tvCompany are both missing, ivCompany is reported because it is looked up
   * before tvCompany.
   */
  @NonNull
  public static BaseICompanyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.ivCheck;
      AppCompatImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivCompany;
      ShapeableImageView ivCompany = rootView.findViewById(id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      AppCompatTextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayoutCompat.
      return new BaseICompanyBinding((LinearLayoutCompat) rootView, ivCheck, ivCompany, tvCompany);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
