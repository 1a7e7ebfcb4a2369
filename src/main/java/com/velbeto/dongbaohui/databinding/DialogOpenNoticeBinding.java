/*
 * Wraps the dialog_open_notice layout, whose root is a LinearLayoutCompat, exposing three text
 * views and three other views as fields. inflate turns the layout into views and calls bind. bind
 * resolves tvLeft, tvReport, tvRight, viewBottom and viewSpace by id in that order; viewDialog is
 * not looked up but is the root itself. If any lookup returns null, bind stops at that id and
 * throws with its resource name.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class DialogOpenNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvReport;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final LinearLayoutCompat viewDialog;

  @NonNull
  public final View viewSpace;

  private DialogOpenNoticeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvLeft, @NonNull AppCompatTextView tvReport,
      @NonNull AppCompatTextView tvRight, @NonNull View viewBottom,
      @NonNull LinearLayoutCompat viewDialog, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.tvLeft = tvLeft;
    this.tvReport = tvReport;
    this.tvRight = tvRight;
    this.viewBottom = viewBottom;
    this.viewDialog = viewDialog;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params taken from the
    // parent; addView then attaches it when asked, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_open_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvLeft;
      AppCompatTextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvReport;
      AppCompatTextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvRight;
      AppCompatTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // viewDialog is the root view, so getRoot() and viewDialog return the same object; the cast
      // fails with ClassCastException if the root is not a LinearLayoutCompat.
      LinearLayoutCompat viewDialog = (LinearLayoutCompat) rootView;

      // viewSpace is checked last, so when it and viewBottom are both missing the message names
      // viewBottom.
      id = R.id.viewSpace;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      return new DialogOpenNoticeBinding((LinearLayoutCompat) rootView, tvLeft, tvReport, tvRight,
          viewBottom, viewDialog, viewSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
