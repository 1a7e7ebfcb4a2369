/*
 * Wraps the base_more_exclusive_item layout in a holder with a LinearLayout root and three text
 * views named bottom, cancel and top. Both inflate overloads pass the inflated root to bind. bind
 * searches for the text views in a fixed order and stops at the first one missing. It then throws
 * using that view's resource name, so callers either get every field set or get an exception.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseMoreExclusiveItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvBottom;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvTop;

  private BaseMoreExclusiveItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvBottom, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvTop) {
    this.rootView = rootView;
    this.tvBottom = tvBottom;
    this.tvCancel = tvCancel;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseMoreExclusiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseMoreExclusiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a non-null parent supply the root's layout parameters while
    // keeping the root as the returned view.
    View root = inflater.inflate(R.layout.base_more_exclusive_item, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseMoreExclusiveItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The check order is bottom, cancel, top. For example, if tv_cancel and tv_top are both
      // absent, only tv_cancel is reported, because the break happens before tv_top is searched.
      id = R.id.tv_bottom;
      AppCompatTextView tvBottom = (AppCompatTextView) rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = (AppCompatTextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_top;
      AppCompatTextView tvTop = (AppCompatTextView) rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // The root element must be a LinearLayout, otherwise this cast throws a ClassCastException.
      return new BaseMoreExclusiveItemBinding((LinearLayout) rootView, tvBottom, tvCancel, tvTop);
    }
    // This is reached only by breaking out of the labelled block; the label and this local String
    // share a name, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
