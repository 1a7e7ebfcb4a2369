/*
 * Wraps im_i_enable_click_tip, whose whole layout is a single TextView. bind checks the root for
 * null and casts it, and then getRoot() and tvContent return that same view.
 */
package com.velbeto.dongbaohui.immodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.immodule.R;

public final class ImIEnableClickTipBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private ImIEnableClickTipBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImIEnableClickTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImIEnableClickTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The root is added below only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.im_i_enable_click_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImIEnableClickTipBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so this check is what stops a null root from producing a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvContent is the root itself rather than a child looked up by id. A root that is not a
    // TextView throws ClassCastException here.
    TextView tvContent = (TextView) rootView;

    return new ImIEnableClickTipBinding((TextView) rootView, tvContent);
  }
}
