/*
 * Exposes the empty_layout_group views: a RelativeLayout root and four AppCompatTextView children.
 * The inflate overloads inflate the layout and pass the root to bind, which checks returnId,
 * tv_mobile_hint, tv_other_login and tv_title in that order. The first absent view stops the
 * checks and raises a NullPointerException naming it, so a built instance never holds a null
 * field.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class EmptyLayoutGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView returnId;

  @NonNull
  public final AppCompatTextView tvMobileHint;

  @NonNull
  public final AppCompatTextView tvOtherLogin;

  @NonNull
  public final AppCompatTextView tvTitle;

  private EmptyLayoutGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView returnId, @NonNull AppCompatTextView tvMobileHint,
      @NonNull AppCompatTextView tvOtherLogin, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.returnId = returnId;
    this.tvMobileHint = tvMobileHint;
    this.tvOtherLogin = tvOtherLogin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout parameters, and the caller
    // must add the view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout parameters; attaching happens below, and that
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_layout_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutGroupBinding bind(@NonNull View rootView) {
    // Tracks the last looked-up id so the error names the missing view.
    int id;
    missingId: {
      id = R.id.returnId;
      AppCompatTextView returnId = rootView.findViewById(id);
      if (returnId == null) {
        break missingId;
      }

      id = R.id.tv_mobile_hint;
      AppCompatTextView tvMobileHint = rootView.findViewById(id);
      if (tvMobileHint == null) {
        break missingId;
      }

      id = R.id.tv_other_login;
      AppCompatTextView tvOtherLogin = rootView.findViewById(id);
      if (tvOtherLogin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException after all four
      // lookups succeeded.
      return new EmptyLayoutGroupBinding((RelativeLayout) rootView, returnId, tvMobileHint,
          tvOtherLogin, tvTitle);
    }
    // Example: if tv_other_login is missing, the checks stop there and tv_title is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
