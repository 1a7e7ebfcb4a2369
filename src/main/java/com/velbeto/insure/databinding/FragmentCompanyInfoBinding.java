/*
 * Binds the fragment_company_info layout. Its LinearLayoutCompat root holds a ShapeableImageView
 * and nine AppCompatTextView children. bind resolves all ten by id in a fixed order and builds the
 * binding only when every lookup succeeds. Otherwise it throws at the first absent view, naming
 * it. Both inflate overloads end in bind, so no partly filled instance can be produced.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.insure.R;

public final class FragmentCompanyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The ivCompany, tvCompany, tvDes and tvFull ids also appear in FragmentCompanyHeadBinding;
   * lookups here are scoped to this layout's root, so the two bindings hold separate views.
   */
  @NonNull
  public final ShapeableImageView ivCompany;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvFull;

  @NonNull
  public final AppCompatTextView tvNet;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvShort;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so instances can only come from bind, which passes a non-null view for every
   * parameter.
   */
  private FragmentCompanyInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView ivCompany, @NonNull AppCompatTextView tvCompany,
      @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvFull, @NonNull AppCompatTextView tvNet,
      @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvShort, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivCompany = ivCompany;
    this.tvCompany = tvCompany;
    this.tvCount = tvCount;
    this.tvDes = tvDes;
    this.tvFull = tvFull;
    this.tvNet = tvNet;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvShort = tvShort;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes get no parent to build params from until
    // the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps one bind path for both cases; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_company_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Order of lookups is ivCompany, tvCompany, tvCount, tvDes, tvFull, tvNet, tvPhone, tvPrice,
      // tvShort, tvTime. If tvNet and tvTime were both absent, id would hold tvNet when the block
      // exits, and only tvNet would be named.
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

      id = R.id.tvCount;
      AppCompatTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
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

      id = R.id.tvNet;
      AppCompatTextView tvNet = rootView.findViewById(id);
      if (tvNet == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvShort;
      AppCompatTextView tvShort = rootView.findViewById(id);
      if (tvShort == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // All ten lookups passed, so each argument is non-null; the root must be a
      // LinearLayoutCompat for the cast to succeed.
      return new FragmentCompanyInfoBinding((LinearLayoutCompat) rootView, ivCompany, tvCompany,
          tvCount, tvDes, tvFull, tvNet, tvPhone, tvPrice, tvShort, tvTime);
    }
    // The resource name, rather than the raw integer id, goes into the message so the absent view
    // can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
