/*
 * Wraps the inflated mine_f_exhibition_archives layout in one object that holds its root
 * LinearLayoutCompat and 27 typed views found inside it by id. Callers either inflate the layout
 * through one of the two inflate overloads or pass an existing tree to bind. Both paths end in
 * bind, which looks the views up in a fixed order and calls the private constructor only when no
 * lookup returned null. The fields never change after that, so a screen can read them repeatedly
 * without searching the tree again.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.mylibrary.view.LabelUpdateImageView;
import com.velbeto.dongbaohui.mylibrary.view.LabelValueViewOne;
import com.velbeto.dongbaohui.mylibrary.view.TitleBar;

/**
 * The class is final and its constructor is private, so an instance can only come from bind, which
 * has already confirmed that every public field is non-null.
 */
public final class MineFExhibitionArchivesBinding implements ViewBinding {
  /**
   * getRoot returns this field as a LinearLayoutCompat. bind casts the passed view to that type
   * only at the constructor call, after the lookups, so a tree whose root is another class fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton acbUp;

  /**
   * acrbMen, acrbSecrecy and acrbWomen are looked up on their own, separately from rgGroup. The
   * binding checks only that a view with each id exists somewhere under the root, not where in the
   * tree it sits.
   */
  @NonNull
  public final AppCompatRadioButton acrbMen;

  @NonNull
  public final AppCompatRadioButton acrbSecrecy;

  @NonNull
  public final AppCompatRadioButton acrbWomen;

  @NonNull
  public final LabelUpdateImageView luivQualificationCertificate;

  @NonNull
  public final LabelValueViewOne lvvoAvailableProducts;

  @NonNull
  public final LabelValueViewOne lvvoBusinessExpertise;

  @NonNull
  public final LabelValueViewOne lvvoCareerPhoto;

  @NonNull
  public final LabelValueViewOne lvvoCommonAddress;

  @NonNull
  public final LabelValueViewOne lvvoDataBirth;

  @NonNull
  public final LabelValueViewOne lvvoInsuranceCompany;

  @NonNull
  public final LabelValueViewOne lvvoNickname;

  @NonNull
  public final LabelValueViewOne lvvoPhone;

  @NonNull
  public final LabelValueViewOne lvvoPost;

  @NonNull
  public final LabelValueViewOne lvvoSignature;

  @NonNull
  public final LabelValueViewOne lvvoWechat;

  @NonNull
  public final LabelValueViewOne lvvoWechatQrCode;

  @NonNull
  public final LabelValueViewOne lvvoYearEmployment;

  @NonNull
  public final RadioGroup rgGroup;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAuditStatusDesc;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMainBgNum;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSubLabel;

  /**
   * The constructor only stores references and does no lookups or checks of its own; it relies on
   * bind to pass non-null views in the order of the parameter list.
   */
  private MineFExhibitionArchivesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton acbUp, @NonNull AppCompatRadioButton acrbMen,
      @NonNull AppCompatRadioButton acrbSecrecy, @NonNull AppCompatRadioButton acrbWomen,
      @NonNull LabelUpdateImageView luivQualificationCertificate,
      @NonNull LabelValueViewOne lvvoAvailableProducts,
      @NonNull LabelValueViewOne lvvoBusinessExpertise, @NonNull LabelValueViewOne lvvoCareerPhoto,
      @NonNull LabelValueViewOne lvvoCommonAddress, @NonNull LabelValueViewOne lvvoDataBirth,
      @NonNull LabelValueViewOne lvvoInsuranceCompany, @NonNull LabelValueViewOne lvvoNickname,
      @NonNull LabelValueViewOne lvvoPhone, @NonNull LabelValueViewOne lvvoPost,
      @NonNull LabelValueViewOne lvvoSignature, @NonNull LabelValueViewOne lvvoWechat,
      @NonNull LabelValueViewOne lvvoWechatQrCode, @NonNull LabelValueViewOne lvvoYearEmployment,
      @NonNull RadioGroup rgGroup, @NonNull RecyclerView rvList,
      @NonNull NestedScrollView scrollView, @NonNull TitleBar titleBar,
      @NonNull TextView tvAuditStatusDesc, @NonNull TextView tvLabel, @NonNull TextView tvMainBgNum,
      @NonNull TextView tvSex, @NonNull TextView tvSubLabel) {
    this.rootView = rootView;
    this.acbUp = acbUp;
    this.acrbMen = acrbMen;
    this.acrbSecrecy = acrbSecrecy;
    this.acrbWomen = acrbWomen;
    this.luivQualificationCertificate = luivQualificationCertificate;
    this.lvvoAvailableProducts = lvvoAvailableProducts;
    this.lvvoBusinessExpertise = lvvoBusinessExpertise;
    this.lvvoCareerPhoto = lvvoCareerPhoto;
    this.lvvoCommonAddress = lvvoCommonAddress;
    this.lvvoDataBirth = lvvoDataBirth;
    this.lvvoInsuranceCompany = lvvoInsuranceCompany;
    this.lvvoNickname = lvvoNickname;
    this.lvvoPhone = lvvoPhone;
    this.lvvoPost = lvvoPost;
    this.lvvoSignature = lvvoSignature;
    this.lvvoWechat = lvvoWechat;
    this.lvvoWechatQrCode = lvvoWechatQrCode;
    this.lvvoYearEmployment = lvvoYearEmployment;
    this.rgGroup = rgGroup;
    this.rvList = rvList;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvAuditStatusDesc = tvAuditStatusDesc;
    this.tvLabel = tvLabel;
    this.tvMainBgNum = tvMainBgNum;
    this.tvSex = tvSex;
    this.tvSubLabel = tvSubLabel;
  }

  /**
   * Returns the same view that was passed to bind or produced by inflate, so adding this root to a
   * parent or setting it as content shows the whole layout.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root then gets no layout parameters from a
   * parent, and whoever adds it later decides its size.
   */
  @NonNull
  public static MineFExhibitionArchivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used only to compute layout parameters for the root; attachment is a
   * separate step below. Passing attachToParent as true requires a non-null parent, because
   * parent.addView is called on it directly.
   */
  @NonNull
  public static MineFExhibitionArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so inflate returns the new root rather than the
    // parent, and bind receives the layout's own root.
    View root = inflater.inflate(R.layout.mine_f_exhibition_archives, parent, false);
    // The root is added before bind runs, so if a required view is missing, the tree is already
    // inside the parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the layout's ids. findViewById also checks the root
   * itself and returns the first match in a depth-first search, so a duplicated id binds whichever
   * copy it reaches first.
   */
  @NonNull
  public static MineFExhibitionArchivesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below, reporting its id.
    int id;
    // Lookups run in the same order as the fields, and the first null ends the block. For example,
    // if lvvo_phone were absent, the twelve lookups before it succeed, id still holds
    // R.id.lvvo_phone at the break, and the message names that resource.
    missingId: {
      id = R.id.acb_up;
      // A view that has this id but a different class fails the cast with ClassCastException
      // instead of reaching the missing-view error.
      AppCompatButton acbUp = (AppCompatButton) rootView.findViewById(id);
      if (acbUp == null) {
        break missingId;
      }

      id = R.id.acrb_men;
      AppCompatRadioButton acrbMen = (AppCompatRadioButton) rootView.findViewById(id);
      if (acrbMen == null) {
        break missingId;
      }

      id = R.id.acrb_secrecy;
      AppCompatRadioButton acrbSecrecy = (AppCompatRadioButton) rootView.findViewById(id);
      if (acrbSecrecy == null) {
        break missingId;
      }

      id = R.id.acrb_women;
      AppCompatRadioButton acrbWomen = (AppCompatRadioButton) rootView.findViewById(id);
      if (acrbWomen == null) {
        break missingId;
      }

      id = R.id.luiv_qualification_certificate;
      LabelUpdateImageView luivQualificationCertificate = (LabelUpdateImageView) rootView.findViewById(id);
      if (luivQualificationCertificate == null) {
        break missingId;
      }

      id = R.id.lvvo_available_products;
      LabelValueViewOne lvvoAvailableProducts = (LabelValueViewOne) rootView.findViewById(id);
      if (lvvoAvailableProducts == null) {
        break missingId;
      }

      id = R.id.lvvo_business_expertise;
      LabelValueViewOne lvvoBusinessExpertise = (LabelValueViewOne) rootView.findViewById(id);
      if (lvvoBusinessExpertise == null) {
        break missingId;
      }

      id = R.id.lvvo_career_photo;
      LabelValueViewOne lvvoCareerPhoto = (LabelValueViewOne) rootView.findViewById(id);
      if (lvvoCareerPhoto == null) {
        break missingId;
      }

      id = R.id.lvvo_common_address;
      LabelValueViewOne lvvoCommonAddress = (LabelValueViewOne) rootView.findViewById(id);
      if (lvvoCommonAddress == null) {
        break missingId;
      }

      id = R.id.lvvo_data_birth;
      LabelValueViewOne lvvoDataBirth = (LabelValueViewOne) rootView.findViewById(id);
      if (lvvoDataBirth == null) {
        break missingId;
      }

      id = R.id.lvvo_insurance_company;
      LabelValueViewOne lvvoInsuranceCompany = (LabelValueViewOne) rootView.findViewById(id);
      if (lvvoInsuranceCompany == null) {
        break missingId;
      }

      id = R.id.lvvo_nickname;
      LabelValueViewOne lvvoNickname = (LabelValueViewOne) rootView.findViewById(id);
      if (lvvoNickname == null) {
        break missingId;
      }

      id = R.id.lvvo_phone;
      LabelValueViewOne lvvoPhone = (LabelValueViewOne) rootView.findViewById(id);
      if (lvvoPhone == null) {
        break missingId;
      }

      id = R.id.lvvo_post;
      LabelValueViewOne lvvoPost = (LabelValueViewOne) rootView.findViewById(id);
      if (lvvoPost == null) {
        break missingId;
      }

      id = R.id.lvvo_signature;
      LabelValueViewOne lvvoSignature = (LabelValueViewOne) rootView.findViewById(id);
      if (lvvoSignature == null) {
        break missingId;
      }

      id = R.id.lvvo_wechat;
      LabelValueViewOne lvvoWechat = (LabelValueViewOne) rootView.findViewById(id);
      if (lvvoWechat == null) {
        break missingId;
      }

      id = R.id.lvvo_wechat_qr_code;
      LabelValueViewOne lvvoWechatQrCode = (LabelValueViewOne) rootView.findViewById(id);
      if (lvvoWechatQrCode == null) {
        break missingId;
      }

      id = R.id.lvvo_year_employment;
      LabelValueViewOne lvvoYearEmployment = (LabelValueViewOne) rootView.findViewById(id);
      if (lvvoYearEmployment == null) {
        break missingId;
      }

      id = R.id.rg_group;
      RadioGroup rgGroup = (RadioGroup) rootView.findViewById(id);
      if (rgGroup == null) {
        break missingId;
      }

      // The RecyclerView is only located here; the binding sets no adapter or layout manager on
      // it.
      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_audit_status_desc;
      TextView tvAuditStatusDesc = (TextView) rootView.findViewById(id);
      if (tvAuditStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = (TextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_main_bg_num;
      TextView tvMainBgNum = (TextView) rootView.findViewById(id);
      if (tvMainBgNum == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = (TextView) rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_sub_label;
      TextView tvSubLabel = (TextView) rootView.findViewById(id);
      if (tvSubLabel == null) {
        break missingId;
      }

      // This line is reached only when every lookup above returned non-null, so the constructor
      // never receives a null view.
      return new MineFExhibitionArchivesBinding((LinearLayoutCompat) rootView, acbUp, acrbMen,
          acrbSecrecy, acrbWomen, luivQualificationCertificate, lvvoAvailableProducts,
          lvvoBusinessExpertise, lvvoCareerPhoto, lvvoCommonAddress, lvvoDataBirth,
          lvvoInsuranceCompany, lvvoNickname, lvvoPhone, lvvoPost, lvvoSignature, lvvoWechat,
          lvvoWechatQrCode, lvvoYearEmployment, rgGroup, rvList, scrollView, titleBar,
          tvAuditStatusDesc, tvLabel, tvMainBgNum, tvSex, tvSubLabel);
    }
    // Runs only after a break. getResourceName turns the numeric id into a package:type/name
    // string, for example one ending in id/tv_sex if that was the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception that carries the resource name, so callers never get
    // back a null or partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
