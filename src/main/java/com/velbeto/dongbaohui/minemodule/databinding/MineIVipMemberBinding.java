/*
 * Binds the mine_i_vip_member layout, a ConstraintLayout root with twelve required children. These
 * are text views, two image views and a LinearLayoutCompat, all exposed as final fields. Both
 * inflate overloads route through bind. bind looks up the twelve ids in field order and breaks out
 * at the first null, throwing a NullPointerException that names it. Only when all twelve resolve
 * is the root cast and the instance built. Adding a view to the layout therefore needs a field, a
 * constructor parameter and a lookup step kept in matching order.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;

public final class MineIVipMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actvClueAllocation;

  @NonNull
  public final AppCompatTextView actvGetCustomers;

  @NonNull
  public final AppCompatTextView actvTouchOff;

  @NonNull
  public final AppCompatImageView aivVipBg;

  @NonNull
  public final AppCompatImageView aivVipMember;

  @NonNull
  public final AppCompatTextView atvVipDate;

  @NonNull
  public final AppCompatTextView atvVipGoldBeanNum;

  @NonNull
  public final AppCompatTextView atvVipGoldBeanRemark;

  @NonNull
  public final AppCompatTextView atvVipGoldBeanUnit;

  @NonNull
  public final AppCompatTextView atvVipMemberBenefitRemark;

  /**
   * Typed as LinearLayoutCompat, so the view under llc_vip_member must be that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llcVipMember;

  /**
   * Declared as AppCompatTextView, so the view with id vip_member_btn must be a text view of that
   * type, not a plain button.
   */
  @NonNull
  public final AppCompatTextView vipMemberBtn;

  private MineIVipMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actvClueAllocation, @NonNull AppCompatTextView actvGetCustomers,
      @NonNull AppCompatTextView actvTouchOff, @NonNull AppCompatImageView aivVipBg,
      @NonNull AppCompatImageView aivVipMember, @NonNull AppCompatTextView atvVipDate,
      @NonNull AppCompatTextView atvVipGoldBeanNum,
      @NonNull AppCompatTextView atvVipGoldBeanRemark,
      @NonNull AppCompatTextView atvVipGoldBeanUnit,
      @NonNull AppCompatTextView atvVipMemberBenefitRemark,
      @NonNull LinearLayoutCompat llcVipMember, @NonNull AppCompatTextView vipMemberBtn) {
    this.rootView = rootView;
    this.actvClueAllocation = actvClueAllocation;
    this.actvGetCustomers = actvGetCustomers;
    this.actvTouchOff = actvTouchOff;
    this.aivVipBg = aivVipBg;
    this.aivVipMember = aivVipMember;
    this.atvVipDate = atvVipDate;
    this.atvVipGoldBeanNum = atvVipGoldBeanNum;
    this.atvVipGoldBeanRemark = atvVipGoldBeanRemark;
    this.atvVipGoldBeanUnit = atvVipGoldBeanUnit;
    this.atvVipMemberBenefitRemark = atvVipMemberBenefitRemark;
    this.llcVipMember = llcVipMember;
    this.vipMemberBtn = vipMemberBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineIVipMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineIVipMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.mine_i_vip_member, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIVipMemberBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out
    // with its id so the error can name it.
    int id;
    // The order of the twelve steps decides which id is reported. For example, if aiv_vip_bg and
    // llc_vip_member are both absent, the aiv_vip_bg check comes fourth and breaks out first, so
    // llc_vip_member is never checked.
    missingId: {
      id = R.id.actv_clue_allocation;
      AppCompatTextView actvClueAllocation = rootView.findViewById(id);
      if (actvClueAllocation == null) {
        break missingId;
      }

      id = R.id.actv_get_customers;
      AppCompatTextView actvGetCustomers = rootView.findViewById(id);
      if (actvGetCustomers == null) {
        break missingId;
      }

      id = R.id.actv_touch_off;
      AppCompatTextView actvTouchOff = rootView.findViewById(id);
      if (actvTouchOff == null) {
        break missingId;
      }

      id = R.id.aiv_vip_bg;
      AppCompatImageView aivVipBg = rootView.findViewById(id);
      if (aivVipBg == null) {
        break missingId;
      }

      id = R.id.aiv_vip_member;
      AppCompatImageView aivVipMember = rootView.findViewById(id);
      if (aivVipMember == null) {
        break missingId;
      }

      id = R.id.atv_vip_date;
      AppCompatTextView atvVipDate = rootView.findViewById(id);
      if (atvVipDate == null) {
        break missingId;
      }

      id = R.id.atv_vip_gold_bean_num;
      AppCompatTextView atvVipGoldBeanNum = rootView.findViewById(id);
      if (atvVipGoldBeanNum == null) {
        break missingId;
      }

      id = R.id.atv_vip_gold_bean_remark;
      AppCompatTextView atvVipGoldBeanRemark = rootView.findViewById(id);
      if (atvVipGoldBeanRemark == null) {
        break missingId;
      }

      id = R.id.atv_vip_gold_bean_unit;
      AppCompatTextView atvVipGoldBeanUnit = rootView.findViewById(id);
      if (atvVipGoldBeanUnit == null) {
        break missingId;
      }

      id = R.id.atv_vip_member_benefit_remark;
      AppCompatTextView atvVipMemberBenefitRemark = rootView.findViewById(id);
      if (atvVipMemberBenefitRemark == null) {
        break missingId;
      }

      id = R.id.llc_vip_member;
      LinearLayoutCompat llcVipMember = rootView.findViewById(id);
      if (llcVipMember == null) {
        break missingId;
      }

      id = R.id.vip_member_btn;
      AppCompatTextView vipMemberBtn = rootView.findViewById(id);
      if (vipMemberBtn == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Reordering either side without the
      // other would put views into the wrong fields wherever the types match.
      return new MineIVipMemberBinding((ConstraintLayout) rootView, actvClueAllocation,
          actvGetCustomers, actvTouchOff, aivVipBg, aivVipMember, atvVipDate, atvVipGoldBeanNum,
          atvVipGoldBeanRemark, atvVipGoldBeanUnit, atvVipMemberBenefitRemark, llcVipMember,
          vipMemberBtn);
    }
    // id still holds the last value assigned before the break, which is the first id that could
    // not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
