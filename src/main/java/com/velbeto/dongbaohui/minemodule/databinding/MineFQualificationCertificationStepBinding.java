/*
 * Holds typed references to the views of the mine_f_qualification_certification_step layout, so
 * callers reach each child as a field instead of looking it up. An instance comes from one of the
 * inflate overloads, which build the view tree and pass it to bind, or from calling bind directly
 * on a tree that already exists. bind resolves every required id once and then calls the private
 * constructor, which only stores what bind found. Because of that order, every public field is
 * non-null for the life of the instance. The root is kept privately and returned by getRoot, which
 * is the view a host places on screen.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.mylibrary.view.shadowlayout.ShadowNewLayout;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class MineFQualificationCertificationStepBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to ConstraintLayout, so a root of any
   * other class fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView companyTv;

  @NonNull
  public final AppCompatImageView editIv;

  @NonNull
  public final AppCompatImageView faceBgIv;

  @NonNull
  public final ShapeView faceBgSv;

  @NonNull
  public final AppCompatImageView faceIv;

  @NonNull
  public final AppCompatTextView faceTipsTv;

  @NonNull
  public final AppCompatTextView faceTv;

  @NonNull
  public final AppCompatImageView identityCardCloseIv;

  @NonNull
  public final AppCompatTextView identityCardErrorTv;

  /**
   * Editable input field, typed AppCompatEditText. In the step two binding the view with the same
   * id is typed AppCompatTextView, so code moved between the two steps cannot assume the same API.
   */
  @NonNull
  public final AppCompatEditText identityCardEt;

  @NonNull
  public final AppCompatTextView identityCardTv;

  @NonNull
  public final TextView insureCompanyTitleTv;

  @NonNull
  public final View lineIdentityCard;

  @NonNull
  public final View lineName;

  @NonNull
  public final AppCompatImageView mineHeadImage;

  @NonNull
  public final AppCompatImageView nameCloseIv;

  @NonNull
  public final AppCompatTextView nameErrorTv;

  /**
   * Also typed AppCompatEditText here, which differs from the step two binding's AppCompatTextView
   * for the same id.
   */
  @NonNull
  public final AppCompatEditText nameEt;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final ShapeView startRecognitionSv;

  @NonNull
  public final ShadowNewLayout stepBg;

  @NonNull
  public final AppCompatTextView takePhotoTv;

  @NonNull
  public final TextView titleBaseInfoTv;

  @NonNull
  public final TextView titleFaceTv;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatImageView topLineIv;

  @NonNull
  public final AppCompatTextView writeInfoTv;

  /**
   * Called only from bind, after every lookup has returned non-null. It stores its arguments
   * without further checks.
   */
  private MineFQualificationCertificationStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull View bottomView, @NonNull TextView companyTv,
      @NonNull AppCompatImageView editIv, @NonNull AppCompatImageView faceBgIv,
      @NonNull ShapeView faceBgSv, @NonNull AppCompatImageView faceIv,
      @NonNull AppCompatTextView faceTipsTv, @NonNull AppCompatTextView faceTv,
      @NonNull AppCompatImageView identityCardCloseIv,
      @NonNull AppCompatTextView identityCardErrorTv, @NonNull AppCompatEditText identityCardEt,
      @NonNull AppCompatTextView identityCardTv, @NonNull TextView insureCompanyTitleTv,
      @NonNull View lineIdentityCard, @NonNull View lineName,
      @NonNull AppCompatImageView mineHeadImage, @NonNull AppCompatImageView nameCloseIv,
      @NonNull AppCompatTextView nameErrorTv, @NonNull AppCompatEditText nameEt,
      @NonNull AppCompatTextView nameTv, @NonNull ShapeView startRecognitionSv,
      @NonNull ShadowNewLayout stepBg, @NonNull AppCompatTextView takePhotoTv,
      @NonNull TextView titleBaseInfoTv, @NonNull TextView titleFaceTv,
      @NonNull AppCompatTextView titleTv, @NonNull AppCompatImageView topLineIv,
      @NonNull AppCompatTextView writeInfoTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.bottomView = bottomView;
    this.companyTv = companyTv;
    this.editIv = editIv;
    this.faceBgIv = faceBgIv;
    this.faceBgSv = faceBgSv;
    this.faceIv = faceIv;
    this.faceTipsTv = faceTipsTv;
    this.faceTv = faceTv;
    this.identityCardCloseIv = identityCardCloseIv;
    this.identityCardErrorTv = identityCardErrorTv;
    this.identityCardEt = identityCardEt;
    this.identityCardTv = identityCardTv;
    this.insureCompanyTitleTv = insureCompanyTitleTv;
    this.lineIdentityCard = lineIdentityCard;
    this.lineName = lineName;
    this.mineHeadImage = mineHeadImage;
    this.nameCloseIv = nameCloseIv;
    this.nameErrorTv = nameErrorTv;
    this.nameEt = nameEt;
    this.nameTv = nameTv;
    this.startRecognitionSv = startRecognitionSv;
    this.stepBg = stepBg;
    this.takePhotoTv = takePhotoTv;
    this.titleBaseInfoTv = titleBaseInfoTv;
    this.titleFaceTv = titleFaceTv;
    this.titleTv = titleTv;
    this.topLineIv = topLineIv;
    this.writeInfoTv = writeInfoTv;
  }

  /**
   * Returns the same view that was passed to bind. When the binding came from inflate with
   * attachToParent true, this view is already a child of that parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is not attached anywhere and LayoutInflater does not resolve
   * the root's layout params against a container. The caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static MineFQualificationCertificationStepBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it only supplies layout params during inflation. The view is attached
   * only when attachToParent is true, and that path needs a non-null parent for addView.
   */
  @NonNull
  public static MineFQualificationCertificationStepBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root rather than
    // parent, which is the view bind must receive. Attaching is therefore done as a separate step
    // below.
    View root = inflater.inflate(R.layout.mine_f_qualification_certification_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFQualificationCertificationStepBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value can still be read after a break
    // out of the block.
    int id;
    // Each lookup first sets id and then breaks out on null, so id always names the first required
    // view that is missing. For example, if back_iv is found but bottom_view is not, id equals
    // R.id.bottom_view when the break runs.
    missingId: {
      id = R.id.back_iv;
      // The generic findViewById casts its result to the declared type. A view with this id but an
      // incompatible class throws ClassCastException here and never reaches the null check.
      AppCompatImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.company_tv;
      TextView companyTv = rootView.findViewById(id);
      if (companyTv == null) {
        break missingId;
      }

      id = R.id.edit_iv;
      AppCompatImageView editIv = rootView.findViewById(id);
      if (editIv == null) {
        break missingId;
      }

      id = R.id.face_bg_iv;
      AppCompatImageView faceBgIv = rootView.findViewById(id);
      if (faceBgIv == null) {
        break missingId;
      }

      id = R.id.face_bg_sv;
      ShapeView faceBgSv = rootView.findViewById(id);
      if (faceBgSv == null) {
        break missingId;
      }

      id = R.id.face_iv;
      AppCompatImageView faceIv = rootView.findViewById(id);
      if (faceIv == null) {
        break missingId;
      }

      id = R.id.face_tips_tv;
      AppCompatTextView faceTipsTv = rootView.findViewById(id);
      if (faceTipsTv == null) {
        break missingId;
      }

      id = R.id.face_tv;
      AppCompatTextView faceTv = rootView.findViewById(id);
      if (faceTv == null) {
        break missingId;
      }

      id = R.id.identity_card_close_iv;
      AppCompatImageView identityCardCloseIv = rootView.findViewById(id);
      if (identityCardCloseIv == null) {
        break missingId;
      }

      id = R.id.identity_card_error_tv;
      AppCompatTextView identityCardErrorTv = rootView.findViewById(id);
      if (identityCardErrorTv == null) {
        break missingId;
      }

      id = R.id.identity_card_et;
      AppCompatEditText identityCardEt = rootView.findViewById(id);
      if (identityCardEt == null) {
        break missingId;
      }

      id = R.id.identity_card_tv;
      AppCompatTextView identityCardTv = rootView.findViewById(id);
      if (identityCardTv == null) {
        break missingId;
      }

      id = R.id.insure_company_title_tv;
      TextView insureCompanyTitleTv = rootView.findViewById(id);
      if (insureCompanyTitleTv == null) {
        break missingId;
      }

      id = R.id.line_identity_card;
      View lineIdentityCard = rootView.findViewById(id);
      if (lineIdentityCard == null) {
        break missingId;
      }

      id = R.id.line_name;
      View lineName = rootView.findViewById(id);
      if (lineName == null) {
        break missingId;
      }

      id = R.id.mine_head_image;
      AppCompatImageView mineHeadImage = rootView.findViewById(id);
      if (mineHeadImage == null) {
        break missingId;
      }

      id = R.id.name_close_iv;
      AppCompatImageView nameCloseIv = rootView.findViewById(id);
      if (nameCloseIv == null) {
        break missingId;
      }

      id = R.id.name_error_tv;
      AppCompatTextView nameErrorTv = rootView.findViewById(id);
      if (nameErrorTv == null) {
        break missingId;
      }

      id = R.id.name_et;
      AppCompatEditText nameEt = rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.name_tv;
      AppCompatTextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.start_recognition_sv;
      ShapeView startRecognitionSv = rootView.findViewById(id);
      if (startRecognitionSv == null) {
        break missingId;
      }

      // Typed as the library's ShadowNewLayout, so the view with this id in the layout must be
      // that class or a subclass for the implicit cast to pass.
      id = R.id.step_bg;
      ShadowNewLayout stepBg = rootView.findViewById(id);
      if (stepBg == null) {
        break missingId;
      }

      id = R.id.take_photo_tv;
      AppCompatTextView takePhotoTv = rootView.findViewById(id);
      if (takePhotoTv == null) {
        break missingId;
      }

      id = R.id.title_base_info_tv;
      TextView titleBaseInfoTv = rootView.findViewById(id);
      if (titleBaseInfoTv == null) {
        break missingId;
      }

      id = R.id.title_face_tv;
      TextView titleFaceTv = rootView.findViewById(id);
      if (titleFaceTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_line_iv;
      AppCompatImageView topLineIv = rootView.findViewById(id);
      if (topLineIv == null) {
        break missingId;
      }

      id = R.id.write_info_tv;
      AppCompatTextView writeInfoTv = rootView.findViewById(id);
      if (writeInfoTv == null) {
        break missingId;
      }

      // Reached only when all 29 child lookups have succeeded. Only at this point is the root cast
      // to ConstraintLayout.
      return new MineFQualificationCertificationStepBinding((ConstraintLayout) rootView, backIv,
          bottomView, companyTv, editIv, faceBgIv, faceBgSv, faceIv, faceTipsTv, faceTv,
          identityCardCloseIv, identityCardErrorTv, identityCardEt, identityCardTv,
          insureCompanyTitleTv, lineIdentityCard, lineName, mineHeadImage, nameCloseIv, nameErrorTv,
          nameEt, nameTv, startRecognitionSv, stepBg, takePhotoTv, titleBaseInfoTv, titleFaceTv,
          titleTv, topLineIv, writeInfoTv);
    }
    // Converts the numeric id of the missing view into its resource name in package:type/entry
    // form, so the message names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing required view ends here as a NullPointerException. No binding object is created,
    // so callers never receive a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
