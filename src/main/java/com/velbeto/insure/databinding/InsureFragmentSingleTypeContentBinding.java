/*
 * Binds a layout whose ConstraintLayout root holds three RecyclerViews, a SmartRefreshLayout, five
 * AppCompatTextViews and three plain Views, all exposed as final fields. inflate reads the layout
 * and passes its root to bind. bind looks up twelve ids one after another and either returns a
 * binding with all of them or throws, naming the first absent one. A caller that already owns an
 * inflated view calls bind directly, and getRoot returns the same ConstraintLayout that bind cast.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.insure.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class InsureFragmentSingleTypeContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView commRv;

  @NonNull
  public final View line;

  @NonNull
  public final View popLine;

  @NonNull
  public final AppCompatTextView rbAge;

  @NonNull
  public final AppCompatTextView rbInsureCompany;

  @NonNull
  public final AppCompatTextView rbPeriod;

  @NonNull
  public final AppCompatTextView rbSynthesize;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSelectedList;

  @NonNull
  public final RecyclerView topBarRv;

  @NonNull
  public final View topCompanyLine;

  @NonNull
  public final AppCompatTextView tvClear;

  /**
   * Stores each reference as given; the constructor is private, so only bind creates instances and
   * the non-null fields rely on its checks.
   */
  private InsureFragmentSingleTypeContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView commRv, @NonNull View line, @NonNull View popLine,
      @NonNull AppCompatTextView rbAge, @NonNull AppCompatTextView rbInsureCompany,
      @NonNull AppCompatTextView rbPeriod, @NonNull AppCompatTextView rbSynthesize,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvSelectedList,
      @NonNull RecyclerView topBarRv, @NonNull View topCompanyLine,
      @NonNull AppCompatTextView tvClear) {
    this.rootView = rootView;
    this.commRv = commRv;
    this.line = line;
    this.popLine = popLine;
    this.rbAge = rbAge;
    this.rbInsureCompany = rbInsureCompany;
    this.rbPeriod = rbPeriod;
    this.rbSynthesize = rbSynthesize;
    this.refreshLayout = refreshLayout;
    this.rvSelectedList = rvSelectedList;
    this.topBarRv = topBarRv;
    this.topCompanyLine = topCompanyLine;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsureFragmentSingleTypeContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsureFragmentSingleTypeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build the root's layout params; attaching is left
    // to the explicit addView below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.insure_fragment_single_type_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsureFragmentSingleTypeContentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below while id still
    // holds the id that was being searched for.
    missingId: {
      // Lookups run in this fixed order, so only the first missing child is reported: if both
      // pop_line and tv_clear are absent, the message names pop_line and tv_clear is never
      // searched.
      id = R.id.comm_rv;
      RecyclerView commRv = rootView.findViewById(id);
      if (commRv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pop_line;
      View popLine = rootView.findViewById(id);
      if (popLine == null) {
        break missingId;
      }

      id = R.id.rb_age;
      AppCompatTextView rbAge = rootView.findViewById(id);
      if (rbAge == null) {
        break missingId;
      }

      id = R.id.rb_insure_company;
      AppCompatTextView rbInsureCompany = rootView.findViewById(id);
      if (rbInsureCompany == null) {
        break missingId;
      }

      id = R.id.rb_period;
      AppCompatTextView rbPeriod = rootView.findViewById(id);
      if (rbPeriod == null) {
        break missingId;
      }

      id = R.id.rb_synthesize;
      AppCompatTextView rbSynthesize = rootView.findViewById(id);
      if (rbSynthesize == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_selected_list;
      RecyclerView rvSelectedList = rootView.findViewById(id);
      if (rvSelectedList == null) {
        break missingId;
      }

      id = R.id.top_bar_rv;
      RecyclerView topBarRv = rootView.findViewById(id);
      if (topBarRv == null) {
        break missingId;
      }

      id = R.id.top_company_line;
      View topCompanyLine = rootView.findViewById(id);
      if (topCompanyLine == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      AppCompatTextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all twelve lookups pass, and it throws
      // ClassCastException for any other root type.
      return new InsureFragmentSingleTypeContentBinding((ConstraintLayout) rootView, commRv, line,
          popLine, rbAge, rbInsureCompany, rbPeriod, rbSynthesize, refreshLayout, rvSelectedList,
          topBarRv, topCompanyLine, tvClear);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // exception text names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
