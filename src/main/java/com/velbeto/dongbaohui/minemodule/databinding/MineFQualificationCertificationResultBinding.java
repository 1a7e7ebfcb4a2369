/*
 * Binds the mine_f_qualification_certification_result layout, whose root is a ConstraintLayout
 * holding twenty-one required views: six AppCompatImageView, four TextView, five
 * AppCompatTextView, two ShapeView, one plain View and three ConstraintLayout Group helpers.
 * inflate builds the tree, and bind resolves every id in the order written, holding each found
 * view only in a local until all are present. A binding is therefore never created partially
 * filled. Screens then work with the layout through the final fields.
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
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class MineFQualificationCertificationResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group is a ConstraintLayout helper that draws nothing itself; its visibility and elevation are
   * applied to the views listed in its referenced ids, so hiding it hides those views together.
   */
  @NonNull
  public final Group artificialGroup;

  /**
   * Typed as plain TextView, unlike the AppCompatTextView fields below; the lookup casts to
   * whatever type a field declares, so these types must match the widgets in the XML.
   */
  @NonNull
  public final TextView artificialVerificationTv;

  @NonNull
  public final TextView artificialWaitTipsTv;

  @NonNull
  public final AppCompatImageView backIv;

  /**
   * Declared as View, so any widget class under bottom_view satisfies the lookup.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final AppCompatImageView editIv;

  @NonNull
  public final AppCompatImageView faceIv;

  @NonNull
  public final AppCompatTextView faceTv;

  /**
   * ShapeView is imported from the mylibrary view package; this binding only stores it and calls
   * nothing on it.
   */
  @NonNull
  public final ShapeView goExhibitionArchivesSv;

  @NonNull
  public final AppCompatImageView mineHeadImage;

  @NonNull
  public final ShapeView recertificationSv;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatImageView topLineIv;

  @NonNull
  public final AppCompatImageView verificationArtificialIv;

  @NonNull
  public final Group verificationFailGroup;

  @NonNull
  public final TextView verificationFailTipsTv;

  @NonNull
  public final AppCompatTextView verificationFailTv;

  @NonNull
  public final Group verificationSuccessGroup;

  @NonNull
  public final TextView verificationSuccessTipsTv;

  @NonNull
  public final AppCompatTextView verificationSuccessTv;

  @NonNull
  public final AppCompatTextView writeInfoTv;

  /**
   * Private so that instances come only from bind, which ensures every argument is non-null. The
   * parameter order mirrors the fields and the call in bind, so adding a view means changing all
   * three together.
   */
  private MineFQualificationCertificationResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group artificialGroup, @NonNull TextView artificialVerificationTv,
      @NonNull TextView artificialWaitTipsTv, @NonNull AppCompatImageView backIv,
      @NonNull View bottomView, @NonNull AppCompatImageView editIv,
      @NonNull AppCompatImageView faceIv, @NonNull AppCompatTextView faceTv,
      @NonNull ShapeView goExhibitionArchivesSv, @NonNull AppCompatImageView mineHeadImage,
      @NonNull ShapeView recertificationSv, @NonNull AppCompatTextView titleTv,
      @NonNull AppCompatImageView topLineIv, @NonNull AppCompatImageView verificationArtificialIv,
      @NonNull Group verificationFailGroup, @NonNull TextView verificationFailTipsTv,
      @NonNull AppCompatTextView verificationFailTv, @NonNull Group verificationSuccessGroup,
      @NonNull TextView verificationSuccessTipsTv, @NonNull AppCompatTextView verificationSuccessTv,
      @NonNull AppCompatTextView writeInfoTv) {
    this.rootView = rootView;
    this.artificialGroup = artificialGroup;
    this.artificialVerificationTv = artificialVerificationTv;
    this.artificialWaitTipsTv = artificialWaitTipsTv;
    this.backIv = backIv;
    this.bottomView = bottomView;
    this.editIv = editIv;
    this.faceIv = faceIv;
    this.faceTv = faceTv;
    this.goExhibitionArchivesSv = goExhibitionArchivesSv;
    this.mineHeadImage = mineHeadImage;
    this.recertificationSv = recertificationSv;
    this.titleTv = titleTv;
    this.topLineIv = topLineIv;
    this.verificationArtificialIv = verificationArtificialIv;
    this.verificationFailGroup = verificationFailGroup;
    this.verificationFailTipsTv = verificationFailTipsTv;
    this.verificationFailTv = verificationFailTv;
    this.verificationSuccessGroup = verificationSuccessGroup;
    this.verificationSuccessTipsTv = verificationSuccessTipsTv;
    this.verificationSuccessTv = verificationSuccessTv;
    this.writeInfoTv = writeInfoTv;
  }

  /**
   * getRoot narrows the ViewBinding return type to ConstraintLayout, so callers get
   * constraint-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFQualificationCertificationResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFQualificationCertificationResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so inflate returns the layout root; addView
    // below then attaches it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.mine_f_qualification_certification_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFQualificationCertificationResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.artificial_group;
      // findViewById searches rootView and all its descendants, so a matching id nested inside
      // another view group is also found; if the id repeats, the first match found wins.
      Group artificialGroup = rootView.findViewById(id);
      if (artificialGroup == null) {
        break missingId;
      }

      id = R.id.artificial_verification_tv;
      // Because findViewById is generic, the cast to TextView happens at this assignment; a view
      // with this id of an unrelated class throws ClassCastException rather than reaching the
      // missing-id report.
      TextView artificialVerificationTv = rootView.findViewById(id);
      if (artificialVerificationTv == null) {
        break missingId;
      }

      id = R.id.artificial_wait_tips_tv;
      TextView artificialWaitTipsTv = rootView.findViewById(id);
      if (artificialWaitTipsTv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      AppCompatImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      // A plain View lookup cannot fail on type, only on absence.
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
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

      id = R.id.go_exhibition_archives_sv;
      // If the widget under go_exhibition_archives_sv is not a ShapeView, this assignment throws
      // ClassCastException and no later id is checked.
      ShapeView goExhibitionArchivesSv = rootView.findViewById(id);
      if (goExhibitionArchivesSv == null) {
        break missingId;
      }

      id = R.id.mine_head_image;
      AppCompatImageView mineHeadImage = rootView.findViewById(id);
      if (mineHeadImage == null) {
        break missingId;
      }

      id = R.id.recertification_sv;
      ShapeView recertificationSv = rootView.findViewById(id);
      if (recertificationSv == null) {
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

      id = R.id.verification_artificial_iv;
      AppCompatImageView verificationArtificialIv = rootView.findViewById(id);
      if (verificationArtificialIv == null) {
        break missingId;
      }

      id = R.id.verification_fail_group;
      // Group helpers are found by id like any view, so each Group must carry its own id in the
      // layout for this lookup to succeed.
      Group verificationFailGroup = rootView.findViewById(id);
      if (verificationFailGroup == null) {
        break missingId;
      }

      id = R.id.verification_fail_tips_tv;
      TextView verificationFailTipsTv = rootView.findViewById(id);
      if (verificationFailTipsTv == null) {
        break missingId;
      }

      id = R.id.verification_fail_tv;
      AppCompatTextView verificationFailTv = rootView.findViewById(id);
      if (verificationFailTv == null) {
        break missingId;
      }

      id = R.id.verification_success_group;
      Group verificationSuccessGroup = rootView.findViewById(id);
      if (verificationSuccessGroup == null) {
        break missingId;
      }

      id = R.id.verification_success_tips_tv;
      TextView verificationSuccessTipsTv = rootView.findViewById(id);
      if (verificationSuccessTipsTv == null) {
        break missingId;
      }

      id = R.id.verification_success_tv;
      AppCompatTextView verificationSuccessTv = rootView.findViewById(id);
      if (verificationSuccessTv == null) {
        break missingId;
      }

      id = R.id.write_info_tv;
      // write_info_tv is the last lookup; reaching the return below means all twenty-one views
      // were found.
      AppCompatTextView writeInfoTv = rootView.findViewById(id);
      if (writeInfoTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; since several share a type, such as
      // the AppCompatImageView ones, swapping two compiles cleanly but binds the wrong widgets.
      return new MineFQualificationCertificationResultBinding((ConstraintLayout) rootView,
          artificialGroup, artificialVerificationTv, artificialWaitTipsTv, backIv, bottomView,
          editIv, faceIv, faceTv, goExhibitionArchivesSv, mineHeadImage, recertificationSv, titleTv,
          topLineIv, verificationArtificialIv, verificationFailGroup, verificationFailTipsTv,
          verificationFailTv, verificationSuccessGroup, verificationSuccessTipsTv,
          verificationSuccessTv, writeInfoTv);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null;
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
