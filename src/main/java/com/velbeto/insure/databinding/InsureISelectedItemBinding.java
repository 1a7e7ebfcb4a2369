/*
 * Wraps the insure_i_selected__item layout, which is a single TextView, so the root and checkBox
 * are one object. The inflate overloads create the view and pass it to bind, which only checks for
 * null and casts, with no ID lookup.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.insure.R;

public final class InsureISelectedItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView checkBox;

  private InsureISelectedItemBinding(@NonNull TextView rootView, @NonNull TextView checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static InsureISelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsureISelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching happens separately, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.insure_i_selected__item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsureISelectedItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root means a layout whose root is not a TextView fails here with a
    // ClassCastException.
    TextView checkBox = (TextView) rootView;

    return new InsureISelectedItemBinding((TextView) rootView, checkBox);
  }
}
