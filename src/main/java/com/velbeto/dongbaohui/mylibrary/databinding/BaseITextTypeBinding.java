/*
 * Binds base_i_text_type, whose root is itself an AppCompatTextView, so no child lookup happens.
 * The inflate overloads inflate detached, optionally add the view to the parent and pass it to
 * bind, which only checks and casts the root.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseITextTypeBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvType;

  private BaseITextTypeBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseITextTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseITextTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_i_text_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseITextTypeBinding bind(@NonNull View rootView) {
    // With no child lookup there is no missing-ID path. Casting null succeeds, so without this
    // check a null root would be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvType and the root are the same object; a view that is not an AppCompatTextView throws
    // ClassCastException.
    AppCompatTextView tvType = (AppCompatTextView) rootView;

    return new BaseITextTypeBinding((AppCompatTextView) rootView, tvType);
  }
}
