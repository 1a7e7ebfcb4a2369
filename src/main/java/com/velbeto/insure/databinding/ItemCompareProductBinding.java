/*
 * Binds a compared-product row under a ConstraintLayout root, giving typed access to a delete
 * icon, company, name and description texts, and a divider. Both inflate overloads funnel into
 * bind, which finds the five children by ID and casts the root. The private constructor makes bind
 * the point where instances are made. A missing child ends binding with an exception naming its
 * resource.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.insure.R;

public final class ItemCompareProductBinding implements ViewBinding {
  /**
   * Returned from getRoot with the narrower ConstraintLayout type, so callers avoid a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final View viewLine;

  private ItemCompareProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatTextView tvCompany,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvCompany = tvCompany;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompareProductBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompareProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below rather than passed to the inflater, so bind receives the
    // layout root; with a true flag, the parent must be non-null.
    View root = inflater.inflate(R.layout.item_compare_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompareProductBinding bind(@NonNull View rootView) {
    // Follows each lookup, so the exception after the block reports the first absent ID; for
    // example, with ivDelete and tvCompany found but tvDes missing, it reports tvDes.
    int id;
    missingId: {
      id = R.id.ivDelete;
      AppCompatImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      AppCompatTextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvDes;
      AppCompatTextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemCompareProductBinding((ConstraintLayout) rootView, ivDelete, tvCompany, tvDes,
          tvName, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
