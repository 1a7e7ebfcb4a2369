/*
 * Binds the login_f_login_new layout, a ConstraintLayout root, to typed references for its
 * twenty-one required children. These include two EditText fields, seven ShapeView views (six of
 * them numbered), two ConstraintLayout Group helpers, and several plain views and text views. The
 * inflate overloads inflate the layout detached, optionally attach it, and then call bind. bind
 * resolves every id in a fixed order and constructs the binding only when every lookup succeeds,
 * so no public field is ever null.
 */
package com.velbeto.dongbaohui.loginmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.loginmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class LoginFLoginNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox accbCheckbox;

  @NonNull
  public final AppCompatTextView actvHint;

  /**
   * This field is typed only as View, so callers get no subclass API; the lookup just requires
   * some view under bottom_line_view.
   */
  @NonNull
  public final View bottomLineView;

  /**
   * code1Sv through code6Sv are six separately named fields rather than an array, so code that
   * handles all of them must name each one.
   */
  @NonNull
  public final ShapeView code1Sv;

  @NonNull
  public final ShapeView code2Sv;

  @NonNull
  public final ShapeView code3Sv;

  @NonNull
  public final ShapeView code4Sv;

  @NonNull
  public final ShapeView code5Sv;

  @NonNull
  public final ShapeView code6Sv;

  @NonNull
  public final EditText codeEt;

  /**
   * This is a ConstraintLayout Group, so setting its visibility applies to every view it
   * references in the layout.
   */
  @NonNull
  public final Group codeGroup;

  @NonNull
  public final View codeView;

  @NonNull
  public final TextView countDownTv;

  @NonNull
  public final TextView districtTv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View linePhoneView;

  @NonNull
  public final EditText phoneEt;

  /**
   * phoneGroup uses the same Group mechanism as codeGroup, for its own set of referenced views.
   */
  @NonNull
  public final Group phoneGroup;

  @NonNull
  public final ShapeView sendVerificationCodeSv;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabel1;

  /**
   * The constructor is private, so instances come only from bind, which passes only views it has
   * found.
   */
  private LoginFLoginNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox accbCheckbox, @NonNull AppCompatTextView actvHint,
      @NonNull View bottomLineView, @NonNull ShapeView code1Sv, @NonNull ShapeView code2Sv,
      @NonNull ShapeView code3Sv, @NonNull ShapeView code4Sv, @NonNull ShapeView code5Sv,
      @NonNull ShapeView code6Sv, @NonNull EditText codeEt, @NonNull Group codeGroup,
      @NonNull View codeView, @NonNull TextView countDownTv, @NonNull TextView districtTv,
      @NonNull ImageView ivClose, @NonNull View linePhoneView, @NonNull EditText phoneEt,
      @NonNull Group phoneGroup, @NonNull ShapeView sendVerificationCodeSv,
      @NonNull TextView tvLabel, @NonNull TextView tvLabel1) {
    this.rootView = rootView;
    this.accbCheckbox = accbCheckbox;
    this.actvHint = actvHint;
    this.bottomLineView = bottomLineView;
    this.code1Sv = code1Sv;
    this.code2Sv = code2Sv;
    this.code3Sv = code3Sv;
    this.code4Sv = code4Sv;
    this.code5Sv = code5Sv;
    this.code6Sv = code6Sv;
    this.codeEt = codeEt;
    this.codeGroup = codeGroup;
    this.codeView = codeView;
    this.countDownTv = countDownTv;
    this.districtTv = districtTv;
    this.ivClose = ivClose;
    this.linePhoneView = linePhoneView;
    this.phoneEt = phoneEt;
    this.phoneGroup = phoneGroup;
    this.sendVerificationCodeSv = sendVerificationCodeSv;
    this.tvLabel = tvLabel;
    this.tvLabel1 = tvLabel1;
  }

  /**
   * Returns the ConstraintLayout that bind received, typed concretely rather than as View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout root itself; passing true would
    // return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.login_f_login_new, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFLoginNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be named in the exception.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming exactly the first
    // missing child. For example, if only code_4_sv is absent, code_1_sv to code_3_sv pass and the
    // message names code_4_sv.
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

      id = R.id.bottom_line_view;
      View bottomLineView = rootView.findViewById(id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.code_1_sv;
      ShapeView code1Sv = rootView.findViewById(id);
      if (code1Sv == null) {
        break missingId;
      }

      id = R.id.code_2_sv;
      ShapeView code2Sv = rootView.findViewById(id);
      if (code2Sv == null) {
        break missingId;
      }

      id = R.id.code_3_sv;
      ShapeView code3Sv = rootView.findViewById(id);
      if (code3Sv == null) {
        break missingId;
      }

      id = R.id.code_4_sv;
      ShapeView code4Sv = rootView.findViewById(id);
      if (code4Sv == null) {
        break missingId;
      }

      id = R.id.code_5_sv;
      ShapeView code5Sv = rootView.findViewById(id);
      if (code5Sv == null) {
        break missingId;
      }

      id = R.id.code_6_sv;
      ShapeView code6Sv = rootView.findViewById(id);
      if (code6Sv == null) {
        break missingId;
      }

      id = R.id.code_et;
      // If the view under code_et is of another class, this assignment throws ClassCastException
      // instead of reporting a missing view.
      EditText codeEt = rootView.findViewById(id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.code_group;
      // Group is a View subclass, so findViewById finds it like the other children.
      Group codeGroup = rootView.findViewById(id);
      if (codeGroup == null) {
        break missingId;
      }

      id = R.id.code_view;
      View codeView = rootView.findViewById(id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.count_down_tv;
      TextView countDownTv = rootView.findViewById(id);
      if (countDownTv == null) {
        break missingId;
      }

      id = R.id.district_tv;
      TextView districtTv = rootView.findViewById(id);
      if (districtTv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line_phone_view;
      View linePhoneView = rootView.findViewById(id);
      if (linePhoneView == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phone_group;
      Group phoneGroup = rootView.findViewById(id);
      if (phoneGroup == null) {
        break missingId;
      }

      id = R.id.send_verification_code_sv;
      ShapeView sendVerificationCodeSv = rootView.findViewById(id);
      if (sendVerificationCodeSv == null) {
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

      // This line is reached only when all twenty-one lookups succeeded, and the cast needs a
      // ConstraintLayout root.
      return new LoginFLoginNewBinding((ConstraintLayout) rootView, accbCheckbox, actvHint,
          bottomLineView, code1Sv, code2Sv, code3Sv, code4Sv, code5Sv, code6Sv, codeEt, codeGroup,
          codeView, countDownTv, districtTv, ivClose, linePhoneView, phoneEt, phoneGroup,
          sendVerificationCodeSv, tvLabel, tvLabel1);
    }
    // getResourceName gives package:id/entry text and throws Resources.NotFoundException if the id
    // is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
