/*
 * Binds the mine_v_login_in_top layout, a LinearLayoutCompat root with thirty-one required child
 * views, to public final fields. The children mix AppCompat text and image views, containers,
 * ShapeableImageViews, a plain View and three views from the ui.view package. Both inflate
 * overloads end in bind, which finds every child by id in a fixed order, stops at the first one
 * missing and throws, naming it. Only when all thirty-one are present does the private constructor
 * run, so every field of a binding is non-null.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.minemodule.ui.view.MineBusinessEmpowermentView;
import com.velbeto.dongbaohui.minemodule.ui.view.MineGoldBeanView;
import com.velbeto.dongbaohui.minemodule.ui.view.MineVipMemberView;

public final class MineVLoginInTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as AppCompatTextView, so the view under acb_goto_look must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView acbGotoLook;

  @NonNull
  public final AppCompatTextView actvAge;

  @NonNull
  public final AppCompatTextView actvCompanyName;

  @NonNull
  public final AppCompatTextView actvFans;

  @NonNull
  public final AppCompatTextView actvFollow;

  @NonNull
  public final AppCompatTextView actvLoginIn;

  @NonNull
  public final AppCompatTextView actvLoginInDes;

  @NonNull
  public final AppCompatTextView actvRelease;

  @NonNull
  public final AppCompatTextView actvSign;

  @NonNull
  public final AppCompatTextView actvUserMain;

  /**
   * The three aiv fields are AppCompatImageView; the atv fields that follow are text views, each
   * found under its own id.
   */
  @NonNull
  public final AppCompatImageView aivContactCustomerService;

  @NonNull
  public final AppCompatImageView aivEdit;

  @NonNull
  public final AppCompatImageView aivExclusiveConsultant;

  @NonNull
  public final AppCompatTextView atvContactCustomerService;

  @NonNull
  public final AppCompatTextView atvContactCustomerServiceRemark;

  @NonNull
  public final AppCompatTextView atvExclusiveConsultant;

  @NonNull
  public final AppCompatTextView atvExclusiveConsultantRemark;

  @NonNull
  public final AppCompatTextView atvInsurancePlanRemark;

  @NonNull
  public final AppCompatTextView atvUserMainPage;

  @NonNull
  public final AppCompatTextView atvUserName;

  /**
   * The binding only holds this reference and never configures it; any setup lives in
   * MineBusinessEmpowermentView or in the code using the binding.
   */
  @NonNull
  public final MineBusinessEmpowermentView businessEmpowermentView;

  /**
   * A nested ConstraintLayout container, distinct from the LinearLayoutCompat root.
   */
  @NonNull
  public final ConstraintLayout clConsultantService;

  @NonNull
  public final AppCompatTextView giftSubmit;

  @NonNull
  public final MineGoldBeanView goldBeanView;

  /**
   * A framework ImageView, unlike the AppCompatImageView fields above; bind looks it up with that
   * type.
   */
  @NonNull
  public final ImageView ivOpened;

  @NonNull
  public final FrameLayout llUserGiftBag;

  @NonNull
  public final RelativeLayout rlMineInsurancePlan;

  @NonNull
  public final ShapeableImageView sivHead;

  @NonNull
  public final ShapeableImageView sivImage;

  /**
   * Typed as plain View, so whatever view class the layout uses under v_guide_line is accepted.
   */
  @NonNull
  public final View vGuideLine;

  @NonNull
  public final MineVipMemberView vipMemberView;

  /**
   * Parameters arrive in the same order in which bind looks the views up and the fields are
   * declared. Adding a view means updating the field list, this signature, the lookup in bind and
   * the constructor call together.
   */
  private MineVLoginInTopBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView acbGotoLook, @NonNull AppCompatTextView actvAge,
      @NonNull AppCompatTextView actvCompanyName, @NonNull AppCompatTextView actvFans,
      @NonNull AppCompatTextView actvFollow, @NonNull AppCompatTextView actvLoginIn,
      @NonNull AppCompatTextView actvLoginInDes, @NonNull AppCompatTextView actvRelease,
      @NonNull AppCompatTextView actvSign, @NonNull AppCompatTextView actvUserMain,
      @NonNull AppCompatImageView aivContactCustomerService, @NonNull AppCompatImageView aivEdit,
      @NonNull AppCompatImageView aivExclusiveConsultant,
      @NonNull AppCompatTextView atvContactCustomerService,
      @NonNull AppCompatTextView atvContactCustomerServiceRemark,
      @NonNull AppCompatTextView atvExclusiveConsultant,
      @NonNull AppCompatTextView atvExclusiveConsultantRemark,
      @NonNull AppCompatTextView atvInsurancePlanRemark,
      @NonNull AppCompatTextView atvUserMainPage, @NonNull AppCompatTextView atvUserName,
      @NonNull MineBusinessEmpowermentView businessEmpowermentView,
      @NonNull ConstraintLayout clConsultantService, @NonNull AppCompatTextView giftSubmit,
      @NonNull MineGoldBeanView goldBeanView, @NonNull ImageView ivOpened,
      @NonNull FrameLayout llUserGiftBag, @NonNull RelativeLayout rlMineInsurancePlan,
      @NonNull ShapeableImageView sivHead, @NonNull ShapeableImageView sivImage,
      @NonNull View vGuideLine, @NonNull MineVipMemberView vipMemberView) {
    this.rootView = rootView;
    this.acbGotoLook = acbGotoLook;
    this.actvAge = actvAge;
    this.actvCompanyName = actvCompanyName;
    this.actvFans = actvFans;
    this.actvFollow = actvFollow;
    this.actvLoginIn = actvLoginIn;
    this.actvLoginInDes = actvLoginInDes;
    this.actvRelease = actvRelease;
    this.actvSign = actvSign;
    this.actvUserMain = actvUserMain;
    this.aivContactCustomerService = aivContactCustomerService;
    this.aivEdit = aivEdit;
    this.aivExclusiveConsultant = aivExclusiveConsultant;
    this.atvContactCustomerService = atvContactCustomerService;
    this.atvContactCustomerServiceRemark = atvContactCustomerServiceRemark;
    this.atvExclusiveConsultant = atvExclusiveConsultant;
    this.atvExclusiveConsultantRemark = atvExclusiveConsultantRemark;
    this.atvInsurancePlanRemark = atvInsurancePlanRemark;
    this.atvUserMainPage = atvUserMainPage;
    this.atvUserName = atvUserName;
    this.businessEmpowermentView = businessEmpowermentView;
    this.clConsultantService = clConsultantService;
    this.giftSubmit = giftSubmit;
    this.goldBeanView = goldBeanView;
    this.ivOpened = ivOpened;
    this.llUserGiftBag = llUserGiftBag;
    this.rlMineInsurancePlan = rlMineInsurancePlan;
    this.sivHead = sivHead;
    this.sivImage = sivImage;
    this.vGuideLine = vGuideLine;
    this.vipMemberView = vipMemberView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the LinearLayoutCompat type, so callers get its methods without a cast.
    return rootView;
  }

  @NonNull
  public static MineVLoginInTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from a container; add it
    // with explicit params or use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineVLoginInTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, and passing parent still lets
    // layout params be generated for that root. attachToParent true then adds it by hand and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.mine_v_login_in_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineVLoginInTopBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below stores its id before searching, so a break leaves id at the first absent
    // view; checks run in declaration order, from acb_goto_look to vip_member_view.
    missingId: {
      id = R.id.acb_goto_look;
      // findViewById searches rootView and all its descendants, so the view may sit at any depth
      // beneath the root.
      AppCompatTextView acbGotoLook = rootView.findViewById(id);
      if (acbGotoLook == null) {
        break missingId;
      }

      id = R.id.actv_age;
      AppCompatTextView actvAge = rootView.findViewById(id);
      if (actvAge == null) {
        break missingId;
      }

      id = R.id.actv_company_name;
      AppCompatTextView actvCompanyName = rootView.findViewById(id);
      if (actvCompanyName == null) {
        break missingId;
      }

      id = R.id.actv_fans;
      AppCompatTextView actvFans = rootView.findViewById(id);
      if (actvFans == null) {
        break missingId;
      }

      id = R.id.actv_follow;
      AppCompatTextView actvFollow = rootView.findViewById(id);
      if (actvFollow == null) {
        break missingId;
      }

      id = R.id.actv_login_in;
      AppCompatTextView actvLoginIn = rootView.findViewById(id);
      if (actvLoginIn == null) {
        break missingId;
      }

      id = R.id.actv_login_in_des;
      AppCompatTextView actvLoginInDes = rootView.findViewById(id);
      if (actvLoginInDes == null) {
        break missingId;
      }

      id = R.id.actv_release;
      AppCompatTextView actvRelease = rootView.findViewById(id);
      if (actvRelease == null) {
        break missingId;
      }

      id = R.id.actv_sign;
      AppCompatTextView actvSign = rootView.findViewById(id);
      if (actvSign == null) {
        break missingId;
      }

      id = R.id.actv_user_main;
      AppCompatTextView actvUserMain = rootView.findViewById(id);
      if (actvUserMain == null) {
        break missingId;
      }

      id = R.id.aiv_contact_customer_service;
      // The inferred type acts as a cast here: a view of another class under this id raises
      // ClassCastException instead of reaching the null check.
      AppCompatImageView aivContactCustomerService = rootView.findViewById(id);
      if (aivContactCustomerService == null) {
        break missingId;
      }

      id = R.id.aiv_edit;
      AppCompatImageView aivEdit = rootView.findViewById(id);
      if (aivEdit == null) {
        break missingId;
      }

      id = R.id.aiv_exclusive_consultant;
      AppCompatImageView aivExclusiveConsultant = rootView.findViewById(id);
      if (aivExclusiveConsultant == null) {
        break missingId;
      }

      id = R.id.atv_contact_customer_service;
      AppCompatTextView atvContactCustomerService = rootView.findViewById(id);
      if (atvContactCustomerService == null) {
        break missingId;
      }

      id = R.id.atv_contact_customer_service_remark;
      AppCompatTextView atvContactCustomerServiceRemark = rootView.findViewById(id);
      if (atvContactCustomerServiceRemark == null) {
        break missingId;
      }

      id = R.id.atv_exclusive_consultant;
      AppCompatTextView atvExclusiveConsultant = rootView.findViewById(id);
      if (atvExclusiveConsultant == null) {
        break missingId;
      }

      id = R.id.atv_exclusive_consultant_remark;
      AppCompatTextView atvExclusiveConsultantRemark = rootView.findViewById(id);
      if (atvExclusiveConsultantRemark == null) {
        break missingId;
      }

      id = R.id.atv_insurance_plan_remark;
      AppCompatTextView atvInsurancePlanRemark = rootView.findViewById(id);
      if (atvInsurancePlanRemark == null) {
        break missingId;
      }

      id = R.id.atv_user_main_page;
      AppCompatTextView atvUserMainPage = rootView.findViewById(id);
      if (atvUserMainPage == null) {
        break missingId;
      }

      id = R.id.atv_user_name;
      AppCompatTextView atvUserName = rootView.findViewById(id);
      if (atvUserName == null) {
        break missingId;
      }

      id = R.id.business_empowerment_view;
      // Found the same way as the framework views; the binding adds no initialization of its own
      // for this custom class.
      MineBusinessEmpowermentView businessEmpowermentView = rootView.findViewById(id);
      if (businessEmpowermentView == null) {
        break missingId;
      }

      id = R.id.cl_consultant_service;
      ConstraintLayout clConsultantService = rootView.findViewById(id);
      if (clConsultantService == null) {
        break missingId;
      }

      id = R.id.gift_submit;
      AppCompatTextView giftSubmit = rootView.findViewById(id);
      if (giftSubmit == null) {
        break missingId;
      }

      id = R.id.gold_bean_view;
      MineGoldBeanView goldBeanView = rootView.findViewById(id);
      if (goldBeanView == null) {
        break missingId;
      }

      id = R.id.iv_opened;
      ImageView ivOpened = rootView.findViewById(id);
      if (ivOpened == null) {
        break missingId;
      }

      id = R.id.ll_user_gift_bag;
      // FrameLayout and RelativeLayout are framework containers rather than AppCompat classes, and
      // the views under these ids must be of those types or their subclasses.
      FrameLayout llUserGiftBag = rootView.findViewById(id);
      if (llUserGiftBag == null) {
        break missingId;
      }

      id = R.id.rl_mine_insurance_plan;
      RelativeLayout rlMineInsurancePlan = rootView.findViewById(id);
      if (rlMineInsurancePlan == null) {
        break missingId;
      }

      id = R.id.siv_head;
      ShapeableImageView sivHead = rootView.findViewById(id);
      if (sivHead == null) {
        break missingId;
      }

      id = R.id.siv_image;
      ShapeableImageView sivImage = rootView.findViewById(id);
      if (sivImage == null) {
        break missingId;
      }

      id = R.id.v_guide_line;
      // Any View subclass passes this lookup, so only absence can fail it.
      View vGuideLine = rootView.findViewById(id);
      if (vGuideLine == null) {
        break missingId;
      }

      id = R.id.vip_member_view;
      MineVipMemberView vipMemberView = rootView.findViewById(id);
      if (vipMemberView == null) {
        break missingId;
      }

      // All thirty-one lookups succeeded; the root cast throws ClassCastException if bind was
      // given a view that is not a LinearLayoutCompat.
      return new MineVLoginInTopBinding((LinearLayoutCompat) rootView, acbGotoLook, actvAge,
          actvCompanyName, actvFans, actvFollow, actvLoginIn, actvLoginInDes, actvRelease, actvSign,
          actvUserMain, aivContactCustomerService, aivEdit, aivExclusiveConsultant,
          atvContactCustomerService, atvContactCustomerServiceRemark, atvExclusiveConsultant,
          atvExclusiveConsultantRemark, atvInsurancePlanRemark, atvUserMainPage, atvUserName,
          businessEmpowermentView, clConsultantService, giftSubmit, goldBeanView, ivOpened,
          llUserGiftBag, rlMineInsurancePlan, sivHead, sivImage, vGuideLine, vipMemberView);
    }
    // getResourceName maps the failing id to its full name, for example one ending in id/siv_head
    // when only that view is absent, and the NullPointerException message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
