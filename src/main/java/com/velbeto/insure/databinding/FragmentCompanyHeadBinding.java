/*
 * Binds the fragment_company_head layout. Its ConstraintLayout root holds a ShapeableImageView and
 * four AppCompatTextView children. bind looks each one up by id in declaration order and
 * constructs the binding only if all are found. Both inflate overloads create the tree and then
 * call bind, so any instance has five non-null child references.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.insure.R;

public final class FragmentCompanyHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares this id with FragmentCompanyInfoBinding, but each binding resolves it only inside its
   * own root, so the two never refer to the same view.
   */
  @NonNull
  public final ShapeableImageView ivCompany;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvFull;

  @NonNull
  public final AppCompatTextView tvMore;

  private FragmentCompanyHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivCompany, @NonNull AppCompatTextView tvCompany,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvFull,
      @NonNull AppCompatTextView tvMore) {
    this.rootView = rootView;
    this.ivCompany = ivCompany;
    this.tvCompany = tvCompany;
    this.tvDes = tvDes;
    this.tvFull = tvFull;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attach, so the caller decides where the returned root
    // is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater so that bind runs on the root view
    // in both cases; this needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_company_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyHeadBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Checks stop at the first null result: with both tvDes and tvMore absent, the block exits
      // at tvDes and that id is the one reported.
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

      id = R.id.tvDes;
      AppCompatTextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvFull;
      AppCompatTextView tvFull = rootView.findViewById(id);
      if (tvFull == null) {
        break missingId;
      }

      id = R.id.tvMore;
      AppCompatTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type raises ClassCastException.
      return new FragmentCompanyHeadBinding((ConstraintLayout) rootView, ivCompany, tvCompany,
          tvDes, tvFull, tvMore);
    }
    // Reached only through a break, with id set to the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
