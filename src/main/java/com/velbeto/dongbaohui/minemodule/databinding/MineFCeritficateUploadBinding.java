/*
 * Binds the certificate upload layout: inflate loads R.layout.mine_f_ceritficate_upload, and bind
 * resolves nine views by ID (an AppCompatButton, a LabelUpdateImageView, two RadioButtons, a
 * RadioGroup, a TitleBar, two TextViews and an EditText) before wrapping them with the
 * ConstraintLayout root.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.mylibrary.view.LabelUpdateImageView;
import com.velbeto.dongbaohui.mylibrary.view.TitleBar;

public final class MineFCeritficateUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton acbSave;

  @NonNull
  public final LabelUpdateImageView luivCeritificatePic;

  @NonNull
  public final RadioButton rbHonor;

  @NonNull
  public final RadioButton rbQualification;

  @NonNull
  public final RadioGroup rgGroup;

  @NonNull
  public final TitleBar tbBar;

  @NonNull
  public final TextView tvCeritificateName;

  @NonNull
  public final TextView tvCeritificateType;

  /**
   * Typed as EditText, so its text can be edited and read back through getText().
   */
  @NonNull
  public final EditText tvInputName;

  private MineFCeritficateUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton acbSave, @NonNull LabelUpdateImageView luivCeritificatePic,
      @NonNull RadioButton rbHonor, @NonNull RadioButton rbQualification,
      @NonNull RadioGroup rgGroup, @NonNull TitleBar tbBar, @NonNull TextView tvCeritificateName,
      @NonNull TextView tvCeritificateType, @NonNull EditText tvInputName) {
    this.rootView = rootView;
    this.acbSave = acbSave;
    this.luivCeritificatePic = luivCeritificatePic;
    this.rbHonor = rbHonor;
    this.rbQualification = rbQualification;
    this.rgGroup = rgGroup;
    this.tbBar = tbBar;
    this.tvCeritificateName = tvCeritificateName;
    this.tvCeritificateType = tvCeritificateType;
    this.tvInputName = tvInputName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFCeritficateUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached hierarchy; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFCeritficateUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The attach flag is always false for the inflater so the return value is the layout's root; a
    // supplied parent only shapes its layout params.
    View root = inflater.inflate(R.layout.mine_f_ceritficate_upload, parent, false);
    // Calling with attachToRoot true and a null parent fails at addView.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFCeritficateUploadBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in field order; a null at any step breaks to the throw with id unchanged
    // since that step, so if rb_qualification is missing, acb_save, luiv_ceritificate_pic and
    // rb_honor are found first, the message names rb_qualification, and later views are not
    // searched.
    missingId: {
      id = R.id.acb_save;
      AppCompatButton acbSave = (AppCompatButton) rootView.findViewById(id);
      if (acbSave == null) {
        break missingId;
      }

      id = R.id.luiv_ceritificate_pic;
      LabelUpdateImageView luivCeritificatePic = (LabelUpdateImageView) rootView.findViewById(id);
      if (luivCeritificatePic == null) {
        break missingId;
      }

      id = R.id.rb_honor;
      RadioButton rbHonor = (RadioButton) rootView.findViewById(id);
      if (rbHonor == null) {
        break missingId;
      }

      id = R.id.rb_qualification;
      RadioButton rbQualification = (RadioButton) rootView.findViewById(id);
      if (rbQualification == null) {
        break missingId;
      }

      id = R.id.rg_group;
      RadioGroup rgGroup = (RadioGroup) rootView.findViewById(id);
      if (rgGroup == null) {
        break missingId;
      }

      id = R.id.tb_bar;
      TitleBar tbBar = (TitleBar) rootView.findViewById(id);
      if (tbBar == null) {
        break missingId;
      }

      id = R.id.tv_ceritificate_name;
      TextView tvCeritificateName = (TextView) rootView.findViewById(id);
      if (tvCeritificateName == null) {
        break missingId;
      }

      id = R.id.tv_ceritificate_type;
      TextView tvCeritificateType = (TextView) rootView.findViewById(id);
      if (tvCeritificateType == null) {
        break missingId;
      }

      id = R.id.tv_input_name;
      EditText tvInputName = (EditText) rootView.findViewById(id);
      if (tvInputName == null) {
        break missingId;
      }

      // Needs the layout root to be a ConstraintLayout for this cast to succeed.
      return new MineFCeritficateUploadBinding((ConstraintLayout) rootView, acbSave,
          luivCeritificatePic, rbHonor, rbQualification, rgGroup, tbBar, tvCeritificateName,
          tvCeritificateType, tvInputName);
    }
    // Reached only by a break, so id names exactly one absent view, and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
