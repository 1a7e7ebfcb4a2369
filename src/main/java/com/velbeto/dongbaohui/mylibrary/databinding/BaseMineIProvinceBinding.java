/*
 * Wraps the base_mine_i_province layout, whose root is itself a single TextView, in a holder. bind
 * performs no child lookups: tvName and the root are the same view, so there is no missing-ID
 * path. The only failures are a null root or a root that is not a TextView.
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

public final class BaseMineIProvinceBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private BaseMineIProvinceBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseMineIProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseMineIProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout parameters, but attaching waits for the explicit addView
    // below.
    View root = inflater.inflate(R.layout.base_mine_i_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseMineIProvinceBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this explicit check turns a null argument into an
    // immediate exception naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no children to search; the root is cast directly, and a non-TextView root
    // throws a ClassCastException here.
    TextView tvName = (TextView) rootView;

    return new BaseMineIProvinceBinding((TextView) rootView, tvName);
  }
}
