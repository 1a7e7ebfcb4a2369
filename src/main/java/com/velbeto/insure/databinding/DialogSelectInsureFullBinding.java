/*
 * Binds the dialog_select_insure_full layout to its ConstraintLayout root and five views found by
 * id: two RecyclerViews, a SmartRefreshLayout and two AppCompatTextViews. The inflate overloads
 * only create the view tree and then hand the root to bind. bind resolves every field in a fixed
 * order and throws on the first missing view, so a binding either holds all five views or is not
 * created.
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

public final class DialogSelectInsureFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * projectList and tagList share a type, so only their ids decide which RecyclerView lands in
   * which field.
   */
  @NonNull
  public final RecyclerView projectList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final AppCompatTextView tvCommit;

  @NonNull
  public final AppCompatTextView tvTip;

  private DialogSelectInsureFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView projectList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView tagList, @NonNull AppCompatTextView tvCommit,
      @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.projectList = projectList;
    this.refreshLayout = refreshLayout;
    this.tagList = tagList;
    this.tvCommit = tvCommit;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectInsureFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectInsureFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. The parent only supplies layout params, and
    // addView attaches the root afterwards when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_select_insure_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectInsureFullBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each search, so after a break it names the view that was not found.
    missingId: {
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

      id = R.id.tagList;
      RecyclerView tagList = rootView.findViewById(id);
      if (tagList == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      AppCompatTextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvTip;
      AppCompatTextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new DialogSelectInsureFullBinding((ConstraintLayout) rootView, projectList,
          refreshLayout, tagList, tvCommit, tvTip);
    }
    // Example: if projectList, refreshLayout and tagList are found but tvCommit is not, id is
    // R.id.tvCommit, tvTip is skipped, and the message carries tvCommit's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
