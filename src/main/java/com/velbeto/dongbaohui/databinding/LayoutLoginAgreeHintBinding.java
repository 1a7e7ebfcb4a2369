/*
 * Binds layout_login_agree_hint, a LinearLayout root with a CheckBox (radio_btn) and a TextView
 * (tv_quick_login_hint). The inflate overloads delegate to bind, which resolves both children by
 * id, fills the final fields, and throws a NullPointerException naming the first view it cannot
 * find.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class LayoutLoginAgreeHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox radioBtn;

  @NonNull
  public final TextView tvQuickLoginHint;

  private LayoutLoginAgreeHintBinding(@NonNull LinearLayout rootView, @NonNull CheckBox radioBtn,
      @NonNull TextView tvQuickLoginHint) {
    this.rootView = rootView;
    this.radioBtn = radioBtn;
    this.tvQuickLoginHint = tvQuickLoginHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginAgreeHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginAgreeHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so parent only shapes layout parameters. Attaching happens
    // via addView when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.layout_login_agree_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginAgreeHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // radio_btn is cast to CheckBox by assignment. If that id belongs to a view of another type,
      // a ClassCastException is thrown instead of the missing-view error.
      id = R.id.radio_btn;
      CheckBox radioBtn = rootView.findViewById(id);
      if (radioBtn == null) {
        break missingId;
      }

      id = R.id.tv_quick_login_hint;
      TextView tvQuickLoginHint = rootView.findViewById(id);
      if (tvQuickLoginHint == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutLoginAgreeHintBinding((LinearLayout) rootView, radioBtn, tvQuickLoginHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
