/*
 * Binds the dialog_select_insure_short layout. Its ConstraintLayout root holds a search
 * EditTextLayout, a RecyclerView list inside a SmartRefreshLayout, and cancel and commit text
 * views. bind finds the five children by id in a fixed order and stops at the first one that is
 * absent, reporting its resource name. The inflate overloads only create the tree and optionally
 * attach it, then rely on bind, so an instance always carries all five references.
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

import com.velbeto.dongbaohui.mylibrary.view.EditTextLayout;
import com.velbeto.insure.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogSelectInsureShortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditTextLayout etSearch;

  @NonNull
  public final RecyclerView projectList;

  /**
   * The refresh container is held apart from projectList, so refresh behaviour and list content
   * are driven through separate fields.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvCommit;

  private DialogSelectInsureShortBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextLayout etSearch, @NonNull RecyclerView projectList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvCommit) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.projectList = projectList;
    this.refreshLayout = refreshLayout;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectInsureShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectInsureShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params, but attaching is left to addView; a true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_insure_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectInsureShortBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Lookup order decides which id is reported: with both tvCancel and tvCommit absent, the
      // message names tvCancel because the block exits there first.
      id = R.id.etSearch;
      EditTextLayout etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.projectList;
      RecyclerView projectList = rootView.findViewById(id);
      if (projectList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      AppCompatTextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      // Every lookup has passed by this point, so each argument is non-null; the root must also be
      // a ConstraintLayout for the cast.
      return new DialogSelectInsureShortBinding((ConstraintLayout) rootView, etSearch, projectList,
          refreshLayout, tvCancel, tvCommit);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
