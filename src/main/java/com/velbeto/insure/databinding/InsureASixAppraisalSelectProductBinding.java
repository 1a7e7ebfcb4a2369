/*
 * Binds the insure_a_six_appraisal_select_product layout, a ConstraintLayout root holding three
 * image views, a RecyclerView, a ViewPager2, a LinearLayoutCompat, a text view and one plain view.
 * inflate creates the tree and passes it to bind, which finds each of the eight children by ID in
 * a fixed order before constructing the instance. The first absent child ends binding with a
 * NullPointerException naming its ID, so no partially filled instance is returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velbeto.insure.R;

@SuppressWarnings("all")
public final class InsureASixAppraisalSelectProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivBack;

  @NonNull
  public final AppCompatImageView aivCustomer;

  @NonNull
  public final AppCompatImageView buttonPK;

  @NonNull
  public final RecyclerView commRv;

  /**
   * Typed as plain View, so any view carrying this ID satisfies the lookup and callers get only
   * View methods.
   */
  @NonNull
  public final View libLayoutError;

  @NonNull
  public final LinearLayoutCompat llcTitleBar;

  @NonNull
  public final AppCompatTextView searchView;

  @NonNull
  public final ViewPager2 viewPager;

  private InsureASixAppraisalSelectProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivBack, @NonNull AppCompatImageView aivCustomer,
      @NonNull AppCompatImageView buttonPK, @NonNull RecyclerView commRv,
      @NonNull View libLayoutError, @NonNull LinearLayoutCompat llcTitleBar,
      @NonNull AppCompatTextView searchView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.aivBack = aivBack;
    this.aivCustomer = aivCustomer;
    this.buttonPK = buttonPK;
    this.commRv = commRv;
    this.libLayoutError = libLayoutError;
    this.llcTitleBar = llcTitleBar;
    this.searchView = searchView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsureASixAppraisalSelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsureASixAppraisalSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.insure_a_six_appraisal_select_product, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsureASixAppraisalSelectProductBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups stop at the first failure, so if aiv_back and view_pager are both absent only
      // aiv_back is reported.
      id = R.id.aiv_back;
      AppCompatImageView aivBack = rootView.findViewById(id);
      if (aivBack == null) {
        break missingId;
      }

      id = R.id.aiv_customer;
      AppCompatImageView aivCustomer = rootView.findViewById(id);
      if (aivCustomer == null) {
        break missingId;
      }

      id = R.id.buttonPK;
      AppCompatImageView buttonPK = rootView.findViewById(id);
      if (buttonPK == null) {
        break missingId;
      }

      id = R.id.comm_rv;
      RecyclerView commRv = rootView.findViewById(id);
      if (commRv == null) {
        break missingId;
      }

      id = R.id.lib_layout_error;
      View libLayoutError = rootView.findViewById(id);
      if (libLayoutError == null) {
        break missingId;
      }

      id = R.id.llc_title_bar;
      LinearLayoutCompat llcTitleBar = rootView.findViewById(id);
      if (llcTitleBar == null) {
        break missingId;
      }

      // The same search_view ID names a NewEditTextLayout in insure_a_select_product; here
      // findViewById's generic result is cast to AppCompatTextView, so a view of another type
      // under this ID throws ClassCastException at this assignment.
      id = R.id.search_view;
      AppCompatTextView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found, so a root of the wrong type
      // fails here with ClassCastException.
      return new InsureASixAppraisalSelectProductBinding((ConstraintLayout) rootView, aivBack,
          aivCustomer, buttonPK, commRv, libLayoutError, llcTitleBar, searchView, viewPager);
    }
    // id still holds the failed lookup, so the message names that resource, such as one ending in
    // id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
