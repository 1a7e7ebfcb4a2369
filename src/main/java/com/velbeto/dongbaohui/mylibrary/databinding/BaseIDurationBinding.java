/*
 * Binds base_i_duration, a ConstraintLayout root with one AppCompatTextView under tvText. inflate
 * creates the hierarchy and passes the root to bind, which either finds that view or throws.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseIDurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvText;

  private BaseIDurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseIDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseIDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than parent. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.base_i_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup there is no labeled block. The failure is thrown inline, with a message
   * ending in id/tvText.
   */
  @NonNull
  public static BaseIDurationBinding bind(@NonNull View rootView) {
    int id = R.id.tvText;
    AppCompatTextView tvText = rootView.findViewById(id);
    if (tvText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires rootView to be a ConstraintLayout, or it throws ClassCastException.
    return new BaseIDurationBinding((ConstraintLayout) rootView, tvText);
  }
}
