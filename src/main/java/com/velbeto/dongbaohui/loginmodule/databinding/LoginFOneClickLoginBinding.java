/*
 * Binds the login_f_one_click_login layout, a LinearLayoutCompat root with two AppCompatButton
 * children, to typed references. Either inflate overload ends in bind. bind finds both buttons and
 * throws naming the first missing id; otherwise it wraps the root and the buttons in final fields.
 */
package com.velbeto.dongbaohui.loginmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.loginmodule.R;

public final class LoginFOneClickLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton acbtnLoginAuth;

  @NonNull
  public final AppCompatButton acbtnPhone;

  /**
   * The constructor is private, so only bind creates instances, and only after both lookups have
   * passed.
   */
  private LoginFOneClickLoginBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton acbtnLoginAuth, @NonNull AppCompatButton acbtnPhone) {
    this.rootView = rootView;
    this.acbtnLoginAuth = acbtnLoginAuth;
    this.acbtnPhone = acbtnPhone;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFOneClickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFOneClickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the return value is the layout root. Attaching, if asked
    // for, is done next by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.login_f_one_click_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFOneClickLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be named in the exception.
    int id;
    // acbtn_login_auth is checked before acbtn_phone, so if both are absent the message names
    // acbtn_login_auth.
    missingId: {
      id = R.id.acbtn_login_auth;
      AppCompatButton acbtnLoginAuth = rootView.findViewById(id);
      if (acbtnLoginAuth == null) {
        break missingId;
      }

      id = R.id.acbtn_phone;
      AppCompatButton acbtnPhone = rootView.findViewById(id);
      if (acbtnPhone == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for a root that is not a LinearLayoutCompat.
      return new LoginFOneClickLoginBinding((LinearLayoutCompat) rootView, acbtnLoginAuth,
          acbtnPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
