/*
 * Holds typed references to the views of the mine_f_qualification_certification_step_two layout.
 * It follows the same pattern as the first step's binding: inflate builds the tree and hands it to
 * bind, bind looks up all 29 required ids in a fixed order, and the private constructor stores the
 * results. Every field is therefore non-null once an instance exists. Compared with the first
 * step, the name and identity card views are typed as plain text views, and the binding adds two
 * ConstraintLayout Groups and a waiting overlay made of a progress bar, a label and a cover view.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.mylibrary.view.shadowlayout.ShadowNewLayout;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class MineFQualificationCertificationStepTwoBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to ConstraintLayout, so a root of any
   * other class fails there with ClassCastException.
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
  public final TextView continueVerificationTv;

  @NonNull
  public final AppCompatImageView editIv;

  @NonNull
  public final AppCompatImageView faceIv;

  @NonNull
  public final AppCompatTextView faceTv;

  /**
   * Typed AppCompatTextView here, whereas the first step's binding types the same id as
   * AppCompatEditText. Through this binding, callers get only the text-view API for it.
   */
  @NonNull
  public final AppCompatTextView identityCardEt;

  @NonNull
  public final AppCompatTextView identityCardTv;

  @NonNull
  public final TextView insureCompanyTitleTv;

  @NonNull
  public final View lineIdentityCard;

  @NonNull
  public final View lineName;

  /**
   * A ConstraintLayout Group, whose visibility is applied to every view it references. Toggling it
   * shows or hides that whole set at once, and the layout XML decides which views belong to it.
   */
  @NonNull
  public final Group maskWaitGroup;

  /**
   * ContentLoadingProgressBar's show and hide enforce a minimum delay before appearing and a
   * minimum time shown. A quick show followed by hide may therefore never display it, and hide may
   * not remove it at once.
   */
  @NonNull
  public final ContentLoadingProgressBar maskWaitProgress;

  @NonNull
  public final TextView maskWaitTv;

  @NonNull
  public final View maskWaitView;

  @NonNull
  public final AppCompatImageView mineHeadImage;

  /**
   * Typed AppCompatTextView, like identityCardEt in this binding, rather than the editable type
   * used on the first step.
   */
  @NonNull
  public final AppCompatTextView nameEt;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final TextView nameVerificationSuccessTv;

  @NonNull
  public final ShapeView startRecognitionSv;

  @NonNull
  public final ShadowNewLayout stepBg;

  @NonNull
  public final TextView titleBaseInfoTv;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatImageView topLineIv;

  @NonNull
  public final TextView tvHint;

  /**
   * Second Group in this layout. Its visibility likewise cascades to the views it references,
   * independently of maskWaitGroup.
   */
  @NonNull
  public final Group verificationGroup;

  @NonNull
  public final AppCompatImageView verificationSuccessIv;

  @NonNull
  public final AppCompatTextView writeInfoTv;

  /**
   * Called only from bind once every lookup has succeeded. It stores each reference as given.
   */
  private MineFQualificationCertificationStepTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull View bottomView, @NonNull TextView companyTv,
      @NonNull TextView continueVerificationTv, @NonNull AppCompatImageView editIv,
      @NonNull AppCompatImageView faceIv, @NonNull AppCompatTextView faceTv,
      @NonNull AppCompatTextView identityCardEt, @NonNull AppCompatTextView identityCardTv,
      @NonNull TextView insureCompanyTitleTv, @NonNull View lineIdentityCard,
      @NonNull View lineName, @NonNull Group maskWaitGroup,
      @NonNull ContentLoadingProgressBar maskWaitProgress, @NonNull TextView maskWaitTv,
      @NonNull View maskWaitView, @NonNull AppCompatImageView mineHeadImage,
      @NonNull AppCompatTextView nameEt, @NonNull AppCompatTextView nameTv,
      @NonNull TextView nameVerificationSuccessTv, @NonNull ShapeView startRecognitionSv,
      @NonNull ShadowNewLayout stepBg, @NonNull TextView titleBaseInfoTv,
      @NonNull AppCompatTextView titleTv, @NonNull AppCompatImageView topLineIv,
      @NonNull TextView tvHint, @NonNull Group verificationGroup,
      @NonNull AppCompatImageView verificationSuccessIv, @NonNull AppCompatTextView writeInfoTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.bottomView = bottomView;
    this.companyTv = companyTv;
    this.continueVerificationTv = continueVerificationTv;
    this.editIv = editIv;
    this.faceIv = faceIv;
    this.faceTv = faceTv;
    this.identityCardEt = identityCardEt;
    this.identityCardTv = identityCardTv;
    this.insureCompanyTitleTv = insureCompanyTitleTv;
    this.lineIdentityCard = lineIdentityCard;
    this.lineName = lineName;
    this.maskWaitGroup = maskWaitGroup;
    this.maskWaitProgress = maskWaitProgress;
    this.maskWaitTv = maskWaitTv;
    this.maskWaitView = maskWaitView;
    this.mineHeadImage = mineHeadImage;
    this.nameEt = nameEt;
    this.nameTv = nameTv;
    this.nameVerificationSuccessTv = nameVerificationSuccessTv;
    this.startRecognitionSv = startRecognitionSv;
    this.stepBg = stepBg;
    this.titleBaseInfoTv = titleBaseInfoTv;
    this.titleTv = titleTv;
    this.topLineIv = topLineIv;
    this.tvHint = tvHint;
    this.verificationGroup = verificationGroup;
    this.verificationSuccessIv = verificationSuccessIv;
    this.writeInfoTv = writeInfoTv;
  }

  /**
   * Returns the same view passed to bind, already attached to the parent if inflate was called
   * with attachToParent true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and the root's layout params are not
   * resolved against a container. The caller adds getRoot wherever it is needed.
   */
  @NonNull
  public static MineFQualificationCertificationStepTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout params during inflation. Attaching happens only when
   * attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static MineFQualificationCertificationStepTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself, which bind needs, and not
    // parent.
    View root = inflater.inflate(R.layout.mine_f_qualification_certification_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFQualificationCertificationStepTwoBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its value survives a break and can be used to build the
    // error message.
    int id;
    // Ids are checked in a fixed order, and id is set before each lookup. The first null result
    // breaks out with id still holding that view's id; for example, a missing mask_wait_progress
    // is reported even if later views such as tv_hint are also missing.
    missingId: {
      id = R.id.back_iv;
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

      id = R.id.continue_verification_tv;
      TextView continueVerificationTv = rootView.findViewById(id);
      if (continueVerificationTv == null) {
        break missingId;
      }

      id = R.id.edit_iv;
      AppCompatImageView editIv = rootView.findViewById(id);
      if (editIv == null) {
        break missingId;
      }

      id = R.id.face_iv;
      AppCompatImageView faceIv = rootView.findViewById(id);
      if (faceIv == null) {
        break missingId;
      }

      id = R.id.face_tv;
      AppCompatTextView faceTv = rootView.findViewById(id);
      if (faceTv == null) {
        break missingId;
      }

      id = R.id.identity_card_et;
      AppCompatTextView identityCardEt = rootView.findViewById(id);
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

      id = R.id.mask_wait_group;
      // The implicit cast requires the view with this id to be a ConstraintLayout Group, or the
      // call throws ClassCastException before the null check.
      Group maskWaitGroup = rootView.findViewById(id);
      if (maskWaitGroup == null) {
        break missingId;
      }

      id = R.id.mask_wait_progress;
      ContentLoadingProgressBar maskWaitProgress = rootView.findViewById(id);
      if (maskWaitProgress == null) {
        break missingId;
      }

      id = R.id.mask_wait_tv;
      TextView maskWaitTv = rootView.findViewById(id);
      if (maskWaitTv == null) {
        break missingId;
      }

      id = R.id.mask_wait_view;
      View maskWaitView = rootView.findViewById(id);
      if (maskWaitView == null) {
        break missingId;
      }

      id = R.id.mine_head_image;
      AppCompatImageView mineHeadImage = rootView.findViewById(id);
      if (mineHeadImage == null) {
        break missingId;
      }

      id = R.id.name_et;
      AppCompatTextView nameEt = rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.name_tv;
      AppCompatTextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.name_verification_success_tv;
      TextView nameVerificationSuccessTv = rootView.findViewById(id);
      if (nameVerificationSuccessTv == null) {
        break missingId;
      }

      id = R.id.start_recognition_sv;
      ShapeView startRecognitionSv = rootView.findViewById(id);
      if (startRecognitionSv == null) {
        break missingId;
      }

      id = R.id.step_bg;
      ShadowNewLayout stepBg = rootView.findViewById(id);
      if (stepBg == null) {
        break missingId;
      }

      id = R.id.title_base_info_tv;
      TextView titleBaseInfoTv = rootView.findViewById(id);
      if (titleBaseInfoTv == null) {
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

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.verification_group;
      Group verificationGroup = rootView.findViewById(id);
      if (verificationGroup == null) {
        break missingId;
      }

      id = R.id.verification_success_iv;
      AppCompatImageView verificationSuccessIv = rootView.findViewById(id);
      if (verificationSuccessIv == null) {
        break missingId;
      }

      id = R.id.write_info_tv;
      AppCompatTextView writeInfoTv = rootView.findViewById(id);
      if (writeInfoTv == null) {
        break missingId;
      }

      // Runs only after all 29 child lookups returned non-null. The root cast to ConstraintLayout
      // happens here.
      return new MineFQualificationCertificationStepTwoBinding((ConstraintLayout) rootView, backIv,
          bottomView, companyTv, continueVerificationTv, editIv, faceIv, faceTv, identityCardEt,
          identityCardTv, insureCompanyTitleTv, lineIdentityCard, lineName, maskWaitGroup,
          maskWaitProgress, maskWaitTv, maskWaitView, mineHeadImage, nameEt, nameTv,
          nameVerificationSuccessTv, startRecognitionSv, stepBg, titleBaseInfoTv, titleTv,
          topLineIv, tvHint, verificationGroup, verificationSuccessIv, writeInfoTv);
    }
    // Turns the failing numeric id into its package:type/entry resource name, so the exception
    // text identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view is reported as a NullPointerException. Nothing is constructed, so no
    // partly bound instance escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
