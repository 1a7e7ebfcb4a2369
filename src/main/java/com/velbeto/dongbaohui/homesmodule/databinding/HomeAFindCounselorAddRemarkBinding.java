/*
 * Binds home_a_find_counselor_add_remark, which holds four views under a ConstraintLayout root: a
 * TextView, an AppCompatTextView, a TitleBar and an AppCompatEditText. bind resolves them in field
 * order and builds the binding only once all four are found. The root is cast, not looked up by
 * id. Both inflate overloads end in bind, so they share its null checks and error message.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.TitleBar;

public final class HomeAFindCounselorAddRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * countTv is declared as a plain TextView while maxCountTv is an AppCompatTextView. Each
   * declared type must be the view's class or a supertype of it, because the lookup result is cast
   * to that type.
   */
  @NonNull
  public final TextView countTv;

  @NonNull
  public final AppCompatTextView maxCountTv;

  @NonNull
  public final TitleBar tbBar;

  @NonNull
  public final AppCompatEditText usefulExpressionsEt;

  private HomeAFindCounselorAddRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countTv, @NonNull AppCompatTextView maxCountTv, @NonNull TitleBar tbBar,
      @NonNull AppCompatEditText usefulExpressionsEt) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.maxCountTv = maxCountTv;
    this.tbBar = tbBar;
    this.usefulExpressionsEt = usefulExpressionsEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAFindCounselorAddRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAFindCounselorAddRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout params for the root here; addView below attaches it,
    // and it needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_a_find_counselor_add_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAFindCounselorAddRemarkBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming that view.
    int id;
    missingId: {
      id = R.id.count_tv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.max_count_tv;
      AppCompatTextView maxCountTv = rootView.findViewById(id);
      if (maxCountTv == null) {
        break missingId;
      }

      id = R.id.tb_bar;
      TitleBar tbBar = rootView.findViewById(id);
      if (tbBar == null) {
        break missingId;
      }

      id = R.id.useful_expressions_et;
      // Assigning to the declared type inserts a cast. If the view with this id has an
      // incompatible class, this line throws ClassCastException; it does not return null, and it
      // does not reach the break.
      AppCompatEditText usefulExpressionsEt = rootView.findViewById(id);
      if (usefulExpressionsEt == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The root is cast to
      // ConstraintLayout only here, after all four lookups.
      return new HomeAFindCounselorAddRemarkBinding((ConstraintLayout) rootView, countTv,
          maxCountTv, tbBar, usefulExpressionsEt);
    }
    // For example, if tb_bar is missing, count_tv and max_count_tv are found first, then id holds
    // R.id.tb_bar when the break fires, and useful_expressions_et is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
