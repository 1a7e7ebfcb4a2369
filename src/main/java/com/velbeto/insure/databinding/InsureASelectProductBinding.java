/*
 * Collects the views of the insure_a_select_product layout under a ConstraintLayout root: image
 * views, text views, ShapeView controls, two RecyclerView lists, a SmartRefreshLayout, a
 * NewEditTextLayout, a TitleBar, a constraint Group and several plain views. The inflate overloads
 * build the tree and pass it to bind, which resolves all 23 children by ID in a fixed order and
 * only then calls the private constructor. A single missing child stops binding with a
 * NullPointerException naming that ID, so an instance either has every field set or is never
 * created.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.view.NewEditTextLayout;
import com.velbeto.dongbaohui.mylibrary.view.TitleBar;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;
import com.velbeto.insure.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("all")
public final class InsureASelectProductBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot; unlike the children it is not looked up but cast from
   * the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView blurIv;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View bottomView;

  @NonNull
  public final RecyclerView commRv;

  @NonNull
  public final View companyPopPlaceholder;

  @NonNull
  public final TextView insureNameTv;

  @NonNull
  public final TextView insureSelectCountTv;

  @NonNull
  public final ShapeView insureSureTv;

  @NonNull
  public final View line;

  @NonNull
  public final View popPlaceholder;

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
  public final NewEditTextLayout searchView;

  @NonNull
  public final ShapeView selectCountSv;

  @NonNull
  public final Group selectGroup;

  @NonNull
  public final AppCompatImageView selectIv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatImageView titleBg;

  @NonNull
  public final AppCompatTextView tvClear;

  /**
   * Private so that instances only come from bind, after every one of the 23 lookups has
   * succeeded.
   */
  private InsureASelectProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView blurIv, @NonNull View bottomLine, @NonNull View bottomView,
      @NonNull RecyclerView commRv, @NonNull View companyPopPlaceholder,
      @NonNull TextView insureNameTv, @NonNull TextView insureSelectCountTv,
      @NonNull ShapeView insureSureTv, @NonNull View line, @NonNull View popPlaceholder,
      @NonNull AppCompatTextView rbAge, @NonNull AppCompatTextView rbInsureCompany,
      @NonNull AppCompatTextView rbPeriod, @NonNull AppCompatTextView rbSynthesize,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvSelectedList,
      @NonNull NewEditTextLayout searchView, @NonNull ShapeView selectCountSv,
      @NonNull Group selectGroup, @NonNull AppCompatImageView selectIv, @NonNull TitleBar titleBar,
      @NonNull AppCompatImageView titleBg, @NonNull AppCompatTextView tvClear) {
    this.rootView = rootView;
    this.blurIv = blurIv;
    this.bottomLine = bottomLine;
    this.bottomView = bottomView;
    this.commRv = commRv;
    this.companyPopPlaceholder = companyPopPlaceholder;
    this.insureNameTv = insureNameTv;
    this.insureSelectCountTv = insureSelectCountTv;
    this.insureSureTv = insureSureTv;
    this.line = line;
    this.popPlaceholder = popPlaceholder;
    this.rbAge = rbAge;
    this.rbInsureCompany = rbInsureCompany;
    this.rbPeriod = rbPeriod;
    this.rbSynthesize = rbSynthesize;
    this.refreshLayout = refreshLayout;
    this.rvSelectedList = rvSelectedList;
    this.searchView = searchView;
    this.selectCountSv = selectCountSv;
    this.selectGroup = selectGroup;
    this.selectIv = selectIv;
    this.titleBar = titleBar;
    this.titleBg = titleBg;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsureASelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and the caller
    // must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsureASelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce layout params for the root; attaching
    // is kept false here and done by addView below, so the view is never added twice.
    View root = inflater.inflate(R.layout.insure_a_select_product, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsureASelectProductBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first failure, so if both line and tv_clear are
      // missing the error names line only, and later views are not checked.
      id = R.id.blur_iv;
      AppCompatImageView blurIv = rootView.findViewById(id);
      if (blurIv == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.comm_rv;
      RecyclerView commRv = rootView.findViewById(id);
      if (commRv == null) {
        break missingId;
      }

      id = R.id.company_pop_placeholder;
      View companyPopPlaceholder = rootView.findViewById(id);
      if (companyPopPlaceholder == null) {
        break missingId;
      }

      id = R.id.insure_name_tv;
      TextView insureNameTv = rootView.findViewById(id);
      if (insureNameTv == null) {
        break missingId;
      }

      id = R.id.insure_select_count_tv;
      TextView insureSelectCountTv = rootView.findViewById(id);
      if (insureSelectCountTv == null) {
        break missingId;
      }

      id = R.id.insure_sure_tv;
      ShapeView insureSureTv = rootView.findViewById(id);
      if (insureSureTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pop_placeholder;
      View popPlaceholder = rootView.findViewById(id);
      if (popPlaceholder == null) {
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

      // Here the refresh layout is a child found by ID like the others, not the root, so it fails
      // with a missing-ID message rather than a cast error when absent.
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

      id = R.id.search_view;
      NewEditTextLayout searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.select_count_sv;
      ShapeView selectCountSv = rootView.findViewById(id);
      if (selectCountSv == null) {
        break missingId;
      }

      // A ConstraintLayout Group is a helper view that sets the visibility of the views it
      // references; it carries its own ID and must be present for binding to succeed.
      id = R.id.select_group;
      Group selectGroup = rootView.findViewById(id);
      if (selectGroup == null) {
        break missingId;
      }

      id = R.id.select_iv;
      AppCompatImageView selectIv = rootView.findViewById(id);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // This resource ID is spelled in camel case, unlike the underscored IDs around it, so the
      // layout must use exactly titleBg for this lookup to find it.
      id = R.id.titleBg;
      AppCompatImageView titleBg = rootView.findViewById(id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      AppCompatTextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once every child has been found.
      return new InsureASelectProductBinding((ConstraintLayout) rootView, blurIv, bottomLine,
          bottomView, commRv, companyPopPlaceholder, insureNameTv, insureSelectCountTv,
          insureSureTv, line, popPlaceholder, rbAge, rbInsureCompany, rbPeriod, rbSynthesize,
          refreshLayout, rvSelectedList, searchView, selectCountSv, selectGroup, selectIv, titleBar,
          titleBg, tvClear);
    }
    // id still holds the lookup that failed, and getResourceName expands it, so a missing
    // rv_selected_list yields a message ending in id/rv_selected_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
