/*
 * Binds the insure_d_echelon_list layout, a NestedScrollView holding a close image, three echelon
 * text views and a LinearLayoutCompat, to typed final fields. inflate builds the view tree and
 * hands it to bind. bind looks up each child by ID in a fixed order and builds the binding only
 * when all five are found. The fields are set once in the private constructor, so an instance
 * always refers to one inflated tree.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.insure.R;

public final class InsureDEchelonListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView acivClose;

  @NonNull
  public final AppCompatTextView actvEchelonOne;

  @NonNull
  public final AppCompatTextView actvEchelonThree;

  @NonNull
  public final AppCompatTextView actvEchelonTwo;

  @NonNull
  public final LinearLayoutCompat llcContanier;

  private InsureDEchelonListBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView acivClose, @NonNull AppCompatTextView actvEchelonOne,
      @NonNull AppCompatTextView actvEchelonThree, @NonNull AppCompatTextView actvEchelonTwo,
      @NonNull LinearLayoutCompat llcContanier) {
    this.rootView = rootView;
    this.acivClose = acivClose;
    this.actvEchelonOne = actvEchelonOne;
    this.actvEchelonThree = actvEchelonThree;
    this.actvEchelonTwo = actvEchelonTwo;
    this.llcContanier = llcContanier;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static InsureDEchelonListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, the inflated root gets no parent-derived LayoutParams
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsureDEchelonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent
    // while still returning the layout's own root, which is what bind must wrap.
    View root = inflater.inflate(R.layout.insure_d_echelon_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsureDEchelonListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the missing view's ID.
    // For example, if actv_echelon_three is absent, the first two lookups succeed and the
    // exception names actv_echelon_three.
    missingId: {
      id = R.id.aciv_close;
      AppCompatImageView acivClose = rootView.findViewById(id);
      if (acivClose == null) {
        break missingId;
      }

      id = R.id.actv_echelon_one;
      AppCompatTextView actvEchelonOne = rootView.findViewById(id);
      if (actvEchelonOne == null) {
        break missingId;
      }

      id = R.id.actv_echelon_three;
      AppCompatTextView actvEchelonThree = rootView.findViewById(id);
      if (actvEchelonThree == null) {
        break missingId;
      }

      id = R.id.actv_echelon_two;
      AppCompatTextView actvEchelonTwo = rootView.findViewById(id);
      if (actvEchelonTwo == null) {
        break missingId;
      }

      id = R.id.llc_contanier;
      LinearLayoutCompat llcContanier = rootView.findViewById(id);
      if (llcContanier == null) {
        break missingId;
      }

      return new InsureDEchelonListBinding((NestedScrollView) rootView, acivClose, actvEchelonOne,
          actvEchelonThree, actvEchelonTwo, llcContanier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
