/*
 * Binds base_insure_i_selected_item, whose root is a single TextView exposed both by getRoot and
 * as the checkBox field. The inflate overloads inflate detached, optionally add the view to the
 * parent and call bind, which rejects a null root and casts it.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseInsureISelectedItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView checkBox;

  private BaseInsureISelectedItemBinding(@NonNull TextView rootView, @NonNull TextView checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseInsureISelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseInsureISelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_insure_i_selected_item, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseInsureISelectedItemBinding bind(@NonNull View rootView) {
    // With nothing to look up there is no missing-ID path, so a null root is rejected explicitly;
    // otherwise null would reach both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // checkBox is the root view itself; a root that is not a TextView throws ClassCastException.
    TextView checkBox = (TextView) rootView;

    return new BaseInsureISelectedItemBinding((TextView) rootView, checkBox);
  }
}
