/*
 * Wraps the recommend_common_dialog layout, a LinearLayout with title, content, negative and
 * positive TextViews plus a divider, in typed fields. inflate creates the root and can add it to a
 * parent, then defers to bind. bind looks up the five ids one after another and stops at the first
 * that is absent. The holder is built only when all five are found, so every field is non-null
 * after construction.
 */
package com.velbeto.dongbaohui.recommendmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.recommendmodule.R;

public final class RecommendCommonDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonDialogContent;

  @NonNull
  public final TextView commonDialogNegative;

  /**
   * Held as a plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View commonDialogNegativePositiveDivider;

  @NonNull
  public final TextView commonDialogPositive;

  @NonNull
  public final TextView commonDialogTitle;

  private RecommendCommonDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonDialogContent, @NonNull TextView commonDialogNegative,
      @NonNull View commonDialogNegativePositiveDivider, @NonNull TextView commonDialogPositive,
      @NonNull TextView commonDialogTitle) {
    this.rootView = rootView;
    this.commonDialogContent = commonDialogContent;
    this.commonDialogNegative = commonDialogNegative;
    this.commonDialogNegativePositiveDivider = commonDialogNegativePositiveDivider;
    this.commonDialogPositive = commonDialogPositive;
    this.commonDialogTitle = commonDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when a parent is given, so the parent only supplies layout params.
    // Adding to the parent happens below when attachToParent is true, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.recommend_common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendCommonDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The lookups run in this order, and id always holds the last id tried. For example, if
    // content is found but common_dialog_negative is absent, the break leaves id set to the
    // negative id, the exception names it, and the divider, positive and title lookups never run.
    missingId: {
      id = R.id.common_dialog_content;
      TextView commonDialogContent = rootView.findViewById(id);
      if (commonDialogContent == null) {
        break missingId;
      }

      id = R.id.common_dialog_negative;
      TextView commonDialogNegative = rootView.findViewById(id);
      if (commonDialogNegative == null) {
        break missingId;
      }

      id = R.id.common_dialog_negative_positive_divider;
      View commonDialogNegativePositiveDivider = rootView.findViewById(id);
      if (commonDialogNegativePositiveDivider == null) {
        break missingId;
      }

      id = R.id.common_dialog_positive;
      TextView commonDialogPositive = rootView.findViewById(id);
      if (commonDialogPositive == null) {
        break missingId;
      }

      id = R.id.common_dialog_title;
      TextView commonDialogTitle = rootView.findViewById(id);
      if (commonDialogTitle == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new RecommendCommonDialogBinding((LinearLayout) rootView, commonDialogContent,
          commonDialogNegative, commonDialogNegativePositiveDivider, commonDialogPositive,
          commonDialogTitle);
    }
    // Reached only through a break, so id holds the first absent id rather than the last one in
    // the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
