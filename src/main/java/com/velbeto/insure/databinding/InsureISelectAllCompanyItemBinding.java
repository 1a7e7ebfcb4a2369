/*
 * Binds a list-item layout whose LinearLayoutCompat root holds a CheckBox, a ShapeableImageView
 * and an AppCompatTextView. bind checks check_box, ivCompany and tvCompany in that order and
 * throws, naming the first one missing. The root is exposed twice, through getRoot and through the
 * public rootView field, and both point at the same object.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.insure.R;

public final class InsureISelectAllCompanyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView_;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ShapeableImageView ivCompany;

  /**
   * Set from the same cast root as rootView_, not from an id lookup, so it can never trigger the
   * missing-view error.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvCompany;

  /**
   * rootView and rootView2 arrive as the same object from bind, so the two fields end up
   * identical.
   */
  private InsureISelectAllCompanyItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox checkBox, @NonNull ShapeableImageView ivCompany,
      @NonNull LinearLayoutCompat rootView2, @NonNull AppCompatTextView tvCompany) {
    this.rootView_ = rootView;
    this.checkBox = checkBox;
    this.ivCompany = ivCompany;
    this.rootView = rootView2;
    this.tvCompany = tvCompany;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView_;
  }

  @NonNull
  public static InsureISelectAllCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsureISelectAllCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.insure_i_select_all_company_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsureISelectAllCompanyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.ivCompany;
      ShapeableImageView ivCompany = rootView.findViewById(id);
      if (ivCompany == null) {
        break missingId;
      }

      // No lookup is made for the root, so id still holds ivCompany's id here; it is overwritten
      // before the next break can read it.
      LinearLayoutCompat rootView2 = (LinearLayoutCompat) rootView;

      id = R.id.tvCompany;
      AppCompatTextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      // Both root arguments are the same view, cast to LinearLayoutCompat twice.
      return new InsureISelectAllCompanyItemBinding((LinearLayoutCompat) rootView, checkBox,
          ivCompany, rootView2, tvCompany);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
