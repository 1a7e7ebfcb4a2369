/*
 * Holds typed references to the quick login screen's views. inflate builds activity_quick_login,
 * and bind resolves a Button, an ImageView, a LoginAgreeView and four TextViews by ID, keeping
 * them with the root ConstraintLayout in final fields. bind either returns a fully filled binding
 * or throws a NullPointerException naming the first view it could not find.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.customview.LoginAgreeView;

public final class ActivityQuickLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btQuickLogin;

  @NonNull
  public final ImageView imageClose;

  /**
   * findViewById returns this already typed, so a layout entry with this ID but a different class
   * fails with ClassCastException at the assignment in bind, not with the missing-view exception.
   */
  @NonNull
  public final LoginAgreeView loginAgreeView;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMobileHint;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvTitle;

  private ActivityQuickLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btQuickLogin, @NonNull ImageView imageClose,
      @NonNull LoginAgreeView loginAgreeView, @NonNull TextView tvMobile,
      @NonNull TextView tvMobileHint, @NonNull TextView tvOtherLogin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btQuickLogin = btQuickLogin;
    this.imageClose = imageClose;
    this.loginAgreeView = loginAgreeView;
    this.tvMobile = tvMobile;
    this.tvMobileHint = tvMobileHint;
    this.tvOtherLogin = tvOtherLogin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params;
    // setContentView or a later addView supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; a non-null parent is used only to build
    // layout params, and the add happens below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_quick_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Seven lookups run in fixed order; the first null jumps past the return to the throw, so at
    // most one missing ID is reported even if several are absent.
    missingId: {
      id = R.id.bt_quick_login;
      Button btQuickLogin = rootView.findViewById(id);
      if (btQuickLogin == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.login_agree_view;
      LoginAgreeView loginAgreeView = rootView.findViewById(id);
      if (loginAgreeView == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_mobile_hint;
      TextView tvMobileHint = rootView.findViewById(id);
      if (tvMobileHint == null) {
        break missingId;
      }

      id = R.id.tv_other_login;
      TextView tvOtherLogin = rootView.findViewById(id);
      if (tvOtherLogin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast succeeds only if the view handed to bind is a ConstraintLayout; otherwise it
      // throws ClassCastException.
      return new ActivityQuickLoginBinding((ConstraintLayout) rootView, btQuickLogin, imageClose,
          loginAgreeView, tvMobile, tvMobileHint, tvOtherLogin, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a failed
    // tv_title lookup is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
