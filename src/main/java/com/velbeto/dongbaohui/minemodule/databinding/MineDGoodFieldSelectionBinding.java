/*
 * Binds the mine_d_good_field_selection layout, a ConstraintLayout root with four
 * AppCompatTextView children and one RecyclerView. Both inflate overloads create the view tree and
 * delegate to bind. bind resolves the five children by ID and throws if any is absent, so a
 * constructed binding always has all of them.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;

public final class MineDGoodFieldSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView atvLabel;

  @NonNull
  public final AppCompatTextView atvSize;

  /**
   * Returned as found; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvOk;

  private MineDGoodFieldSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView atvLabel, @NonNull AppCompatTextView atvSize,
      @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvOk) {
    this.rootView = rootView;
    this.atvLabel = atvLabel;
    this.atvSize = atvSize;
    this.rvList = rvList;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDGoodFieldSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDGoodFieldSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters because attachToRoot is false. addView
    // then attaches the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.mine_d_good_field_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDGoodFieldSelectionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.atv_label;
      AppCompatTextView atvLabel = (AppCompatTextView) rootView.findViewById(id);
      if (atvLabel == null) {
        break missingId;
      }

      id = R.id.atv_size;
      AppCompatTextView atvSize = (AppCompatTextView) rootView.findViewById(id);
      if (atvSize == null) {
        break missingId;
      }

      // rv_list is looked up after the two label views, so if atv_size and rv_list are both
      // missing the error names atv_size.
      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = (AppCompatTextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatTextView tvOk = (AppCompatTextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // All five views were found; the cast assumes the layout root is a ConstraintLayout.
      return new MineDGoodFieldSelectionBinding((ConstraintLayout) rootView, atvLabel, atvSize,
          rvList, tvCancel, tvOk);
    }
    // The message carries the full resource name, in package:id/name form, of the first ID whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
