/*
 * Wraps im_f_useful_expressions_edit: a ConstraintLayout root holding a TitleBar, an
 * AppCompatEditText and two text views, count_tv and max_count_tv. The binding only resolves and
 * holds these views, and any text, listeners or updating is left to its callers. The inflate
 * overloads inflate the layout and pass the root to bind, which finds all four children by id or
 * throws naming the first one missing.
 */
package com.velbeto.dongbaohui.immodule.databinding;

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

import com.velbeto.dongbaohui.immodule.R;
import com.velbeto.dongbaohui.mylibrary.view.TitleBar;

public final class ImFUsefulExpressionsEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain TextView while maxCountTv is an AppCompatTextView. The casts in bind need the
   * layout's views to be at least these classes.
   */
  @NonNull
  public final TextView countTv;

  @NonNull
  public final AppCompatTextView maxCountTv;

  @NonNull
  public final TitleBar tbBar;

  @NonNull
  public final AppCompatEditText usefulExpressionsEt;

  private ImFUsefulExpressionsEditBinding(@NonNull ConstraintLayout rootView,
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
  public static ImFUsefulExpressionsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFUsefulExpressionsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The explicit addView below attaches the root
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.im_f_useful_expressions_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFUsefulExpressionsEditBinding bind(@NonNull View rootView) {
    int id;
    // Checks run count_tv, max_count_tv, tb_bar, useful_expressions_et. The first miss ends the
    // block with id naming it. For example, if only tb_bar is missing, useful_expressions_et is
    // never searched and tb_bar appears in the message.
    missingId: {
      id = R.id.count_tv;
      TextView countTv = (TextView) rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.max_count_tv;
      // If the view under this id exists but is not an AppCompatTextView, this cast throws
      // ClassCastException rather than the missing-id exception.
      AppCompatTextView maxCountTv = (AppCompatTextView) rootView.findViewById(id);
      if (maxCountTv == null) {
        break missingId;
      }

      id = R.id.tb_bar;
      TitleBar tbBar = (TitleBar) rootView.findViewById(id);
      if (tbBar == null) {
        break missingId;
      }

      id = R.id.useful_expressions_et;
      AppCompatEditText usefulExpressionsEt = (AppCompatEditText) rootView.findViewById(id);
      if (usefulExpressionsEt == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all four
      // lookups succeed.
      return new ImFUsefulExpressionsEditBinding((ConstraintLayout) rootView, countTv, maxCountTv,
          tbBar, usefulExpressionsEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
