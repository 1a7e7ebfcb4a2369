/*
 * View binding for base_activity_rules_layout: it exposes the ConstraintLayout root, a close image
 * view, three text views and a line view. inflate builds the layout and calls bind, which finds
 * each child by id and throws if any is missing, so a returned binding always has all five fields
 * set.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseActivityRulesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivClose;

  @NonNull
  public final AppCompatTextView atvDesc;

  @NonNull
  public final AppCompatTextView atvRemark;

  @NonNull
  public final AppCompatTextView atvTitle;

  /**
   * Typed as a plain View, so any view class with id view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private BaseActivityRulesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivClose, @NonNull AppCompatTextView atvDesc,
      @NonNull AppCompatTextView atvRemark, @NonNull AppCompatTextView atvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.aivClose = aivClose;
    this.atvDesc = atvDesc;
    this.atvRemark = atvRemark;
    this.atvTitle = atvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivityRulesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityRulesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the root is attached explicitly
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.base_activity_rules_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityRulesLayoutBinding bind(@NonNull View rootView) {
    // id holds the view that was not found when the block is left early
    int id;
    // Views are looked up in the order aiv_close, atv_desc, atv_remark, atv_title, view_line, and
    // the first null stops the search. For example, if only atv_remark is absent, the first two
    // succeed, id holds R.id.atv_remark at the break, and the exception message ends with
    // id/atv_remark.
    missingId: {
      id = R.id.aiv_close;
      AppCompatImageView aivClose = rootView.findViewById(id);
      if (aivClose == null) {
        break missingId;
      }

      id = R.id.atv_desc;
      AppCompatTextView atvDesc = rootView.findViewById(id);
      if (atvDesc == null) {
        break missingId;
      }

      id = R.id.atv_remark;
      AppCompatTextView atvRemark = rootView.findViewById(id);
      if (atvRemark == null) {
        break missingId;
      }

      id = R.id.atv_title;
      AppCompatTextView atvTitle = rootView.findViewById(id);
      if (atvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a missing child is reported before a
      // wrong root type.
      return new BaseActivityRulesLayoutBinding((ConstraintLayout) rootView, aivClose, atvDesc,
          atvRemark, atvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
