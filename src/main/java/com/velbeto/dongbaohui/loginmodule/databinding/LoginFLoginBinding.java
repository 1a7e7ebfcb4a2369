/*
 * Binds the login_f_login layout, a ConstraintLayout root, to typed references for its nine
 * required children, two of which have the library type LabelValueViewOne. Inflation goes through
 * the two inflate overloads into bind, or a caller passes an existing view to bind directly. bind
 * resolves the children in a fixed order and builds the binding only when all of them are present,
 * so every public field is non-null after construction. getRoot hands back the same
 * ConstraintLayout that bind received.
 */
package com.velbeto.dongbaohui.loginmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.loginmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.LabelValueViewOne;

public final class LoginFLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox accbCheckbox;

  @NonNull
  public final AppCompatTextView actvHint;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LabelValueViewOne lvvoInputVerificationCode;

  @NonNull
  public final LabelValueViewOne lvvoPhoneCode;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabel1;

  private LoginFLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox accbCheckbox, @NonNull AppCompatTextView actvHint,
      @NonNull AppCompatButton btnLogin, @NonNull FrameLayout flTitle, @NonNull ImageView ivClose,
      @NonNull LabelValueViewOne lvvoInputVerificationCode,
      @NonNull LabelValueViewOne lvvoPhoneCode, @NonNull TextView tvLabel,
      @NonNull TextView tvLabel1) {
    this.rootView = rootView;
    this.accbCheckbox = accbCheckbox;
    this.actvHint = actvHint;
    this.btnLogin = btnLogin;
    this.flTitle = flTitle;
    this.ivClose = ivClose;
    this.lvvoInputVerificationCode = lvvoInputVerificationCode;
    this.lvvoPhoneCode = lvvoPhoneCode;
    this.tvLabel = tvLabel;
    this.tvLabel1 = tvLabel1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is, because inflate with attachToRoot
    // true returns the parent instead of the inflated root. Attaching in the next step means bind
    // always receives the layout root itself.
    View root = inflater.inflate(R.layout.login_f_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be named in the exception.
    int id;
    // Lookup order is accb_checkbox, actv_hint, btn_login, fl_title, iv_close, the two lvvo ids,
    // tv_label, tv_label_1. For example, if btn_login and iv_close are both absent, the exception
    // names btn_login because the block exits at the first failure.
    missingId: {
      id = R.id.accb_checkbox;
      AppCompatCheckBox accbCheckbox = rootView.findViewById(id);
      if (accbCheckbox == null) {
        break missingId;
      }

      id = R.id.actv_hint;
      AppCompatTextView actvHint = rootView.findViewById(id);
      if (actvHint == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppCompatButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lvvo_input_verification_code;
      // Assigning to LabelValueViewOne inserts a cast, so a view of another class under this id
      // throws ClassCastException rather than breaking out.
      LabelValueViewOne lvvoInputVerificationCode = rootView.findViewById(id);
      if (lvvoInputVerificationCode == null) {
        break missingId;
      }

      id = R.id.lvvo_phone_code;
      LabelValueViewOne lvvoPhoneCode = rootView.findViewById(id);
      if (lvvoPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label_1;
      TextView tvLabel1 = rootView.findViewById(id);
      if (tvLabel1 == null) {
        break missingId;
      }

      // This line is reached only after all nine lookups succeed, and the root cast requires a
      // ConstraintLayout.
      return new LoginFLoginBinding((ConstraintLayout) rootView, accbCheckbox, actvHint, btnLogin,
          flTitle, ivClose, lvvoInputVerificationCode, lvvoPhoneCode, tvLabel, tvLabel1);
    }
    // getResourceName throws Resources.NotFoundException for an id unknown to these resources;
    // otherwise it yields the package:id/entry text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
