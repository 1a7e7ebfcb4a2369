/*
 * Binds the mine_i_preferential_activities layout to typed fields. These are four text-like views,
 * an image view and the root ConstraintLayout, which is exposed twice. The inflate overloads
 * inflate, optionally attach to a parent, then call bind. bind resolves five children by id, takes
 * clRoot from the root by cast, and throws a NullPointerException naming the first missing id.
 * Once every lookup has succeeded, the private constructor stores the views in final fields.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class MineIPreferentialActivitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView atvDate;

  @NonNull
  public final AppCompatTextView atvMoney;

  /**
   * Typed as ShapeView from the shared library rather than a text view. A view of another type
   * under atv_remark makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ShapeView atvRemark;

  @NonNull
  public final AppCompatTextView atvTitle;

  /**
   * The same object as rootView, reached by cast in bind rather than by id.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView selectIv;

  private MineIPreferentialActivitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView atvDate, @NonNull AppCompatTextView atvMoney,
      @NonNull ShapeView atvRemark, @NonNull AppCompatTextView atvTitle,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView selectIv) {
    this.rootView = rootView;
    this.atvDate = atvDate;
    this.atvMoney = atvMoney;
    this.atvRemark = atvRemark;
    this.atvTitle = atvTitle;
    this.clRoot = clRoot;
    this.selectIv = selectIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineIPreferentialActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineIPreferentialActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind always receives the layout root; a non-null parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.mine_i_preferential_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIPreferentialActivitiesBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out
    // with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.atv_date;
      AppCompatTextView atvDate = rootView.findViewById(id);
      if (atvDate == null) {
        break missingId;
      }

      id = R.id.atv_money;
      AppCompatTextView atvMoney = rootView.findViewById(id);
      if (atvMoney == null) {
        break missingId;
      }

      id = R.id.atv_remark;
      ShapeView atvRemark = rootView.findViewById(id);
      if (atvRemark == null) {
        break missingId;
      }

      id = R.id.atv_title;
      AppCompatTextView atvTitle = rootView.findViewById(id);
      if (atvTitle == null) {
        break missingId;
      }

      // Taken from the root without a null check. It sits between lookups, so a later missing
      // select_iv is still reported normally.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.select_iv;
      AppCompatImageView selectIv = rootView.findViewById(id);
      if (selectIv == null) {
        break missingId;
      }

      return new MineIPreferentialActivitiesBinding((ConstraintLayout) rootView, atvDate, atvMoney,
          atvRemark, atvTitle, clRoot, selectIv);
    }
    // The message carries the full resource name from Resources, so the failing entry can be found
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
