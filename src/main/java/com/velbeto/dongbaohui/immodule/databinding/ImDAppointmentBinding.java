/*
 * Holds direct, typed references to the views of the im_d_appointment layout, so callers reach
 * each widget without repeated lookups. Either inflate overload builds the tree from
 * R.layout.im_d_appointment and hands its root to bind. bind finds 34 child views by id and passes
 * them, with the root, to the private constructor. bind can also be called on a tree that already
 * exists. The only order required is that the tree exist before bind runs. A layout that lacks any
 * listed id, or whose root is not a ConstraintLayout, fails inside bind rather than producing a
 * partly filled binding.
 */
package com.velbeto.dongbaohui.immodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.immodule.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class ImDAppointmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields below are final and set once in the constructor. The constructor is reached
   * only from bind after every lookup succeeded, so none of them is null in a built binding.
   */
  @NonNull
  public final TextView appointmentPhoneTips;

  @NonNull
  public final TextView baseInfoTitleTv;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ShapeView chatSv;

  @NonNull
  public final TextView cityTitleTv;

  @NonNull
  public final AppCompatTextView cityTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ShapeView consultIntentIv;

  @NonNull
  public final RecyclerView consultIntentRv;

  @NonNull
  public final TextView consultIntentTitleTv;

  @NonNull
  public final TextView expandTv;

  @NonNull
  public final ShapeView insureIntentIv;

  @NonNull
  public final RecyclerView insureIntentRv;

  @NonNull
  public final TextView insureIntentTitleTv;

  @NonNull
  public final ShapeView insureTimeIv;

  @NonNull
  public final RecyclerView insureTimeRv;

  @NonNull
  public final TextView insureTimeTv;

  @NonNull
  public final View line;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View linePhoneView;

  @NonNull
  public final View lineRight;

  @NonNull
  public final AppCompatImageView nameDeleteIv;

  @NonNull
  public final AppCompatEditText nameEdit;

  @NonNull
  public final TextView nameTitleTv;

  /**
   * A ConstraintLayout Group helper: the visibility set on it is applied to the views it
   * references, so changing it shows or hides those views together.
   */
  @NonNull
  public final Group noNeedGroup;

  @NonNull
  public final TextView noNeedTv;

  @NonNull
  public final TextView phoneTitleTv;

  @NonNull
  public final AppCompatTextView phoneTv;

  @NonNull
  public final TextView starTv;

  @NonNull
  public final ShapeView sureSv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ShapeView whoInsureIv;

  @NonNull
  public final RecyclerView whoInsureRv;

  @NonNull
  public final TextView whoInsureTitleTv;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * parameters follow the same order as the fields and the lookups.
   */
  private ImDAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appointmentPhoneTips, @NonNull TextView baseInfoTitleTv,
      @NonNull View bottomLine, @NonNull ShapeView chatSv, @NonNull TextView cityTitleTv,
      @NonNull AppCompatTextView cityTv, @NonNull ImageView closeIv,
      @NonNull ShapeView consultIntentIv, @NonNull RecyclerView consultIntentRv,
      @NonNull TextView consultIntentTitleTv, @NonNull TextView expandTv,
      @NonNull ShapeView insureIntentIv, @NonNull RecyclerView insureIntentRv,
      @NonNull TextView insureIntentTitleTv, @NonNull ShapeView insureTimeIv,
      @NonNull RecyclerView insureTimeRv, @NonNull TextView insureTimeTv, @NonNull View line,
      @NonNull View lineLeft, @NonNull View linePhoneView, @NonNull View lineRight,
      @NonNull AppCompatImageView nameDeleteIv, @NonNull AppCompatEditText nameEdit,
      @NonNull TextView nameTitleTv, @NonNull Group noNeedGroup, @NonNull TextView noNeedTv,
      @NonNull TextView phoneTitleTv, @NonNull AppCompatTextView phoneTv, @NonNull TextView starTv,
      @NonNull ShapeView sureSv, @NonNull TextView titleTv, @NonNull ShapeView whoInsureIv,
      @NonNull RecyclerView whoInsureRv, @NonNull TextView whoInsureTitleTv) {
    // Plain assignments with no copying or checks, so the binding and the view tree share the same
    // view objects and a change made through a field shows in the layout.
    this.rootView = rootView;
    this.appointmentPhoneTips = appointmentPhoneTips;
    this.baseInfoTitleTv = baseInfoTitleTv;
    this.bottomLine = bottomLine;
    this.chatSv = chatSv;
    this.cityTitleTv = cityTitleTv;
    this.cityTv = cityTv;
    this.closeIv = closeIv;
    this.consultIntentIv = consultIntentIv;
    this.consultIntentRv = consultIntentRv;
    this.consultIntentTitleTv = consultIntentTitleTv;
    this.expandTv = expandTv;
    this.insureIntentIv = insureIntentIv;
    this.insureIntentRv = insureIntentRv;
    this.insureIntentTitleTv = insureIntentTitleTv;
    this.insureTimeIv = insureTimeIv;
    this.insureTimeRv = insureTimeRv;
    this.insureTimeTv = insureTimeTv;
    this.line = line;
    this.lineLeft = lineLeft;
    this.linePhoneView = linePhoneView;
    this.lineRight = lineRight;
    this.nameDeleteIv = nameDeleteIv;
    this.nameEdit = nameEdit;
    this.nameTitleTv = nameTitleTv;
    this.noNeedGroup = noNeedGroup;
    this.noNeedTv = noNeedTv;
    this.phoneTitleTv = phoneTitleTv;
    this.phoneTv = phoneTv;
    this.starTv = starTv;
    this.sureSv = sureSv;
    this.titleTv = titleTv;
    this.whoInsureIv = whoInsureIv;
    this.whoInsureRv = whoInsureRv;
    this.whoInsureTitleTv = whoInsureTitleTv;
  }

  /**
   * Returns the root as a ConstraintLayout rather than a bare View, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent, LayoutInflater does not turn the
   * root's layout_* attributes into layout params.
   */
  @NonNull
  public static ImDAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImDAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent; a non-null parent only supplies layout params of its own type.
    View root = inflater.inflate(R.layout.im_d_appointment, parent, false);
    // Attaching is done by hand here, so a caller that passes true must also pass a non-null
    // parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same checks as a tree supplied by a caller.
    return bind(root);
  }

  /**
   * Each findViewById searches rootView and its descendants. The single id variable always holds
   * the id currently being looked up, so after a break it names the view that was not found.
   */
  @NonNull
  public static ImDAppointmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // which avoids a flag or deeply nested ifs.
    missingId: {
      // Lookups run in field order, so when several ids are missing only the first one in this
      // order is reported.
      id = R.id.appointment_phone_tips;
      TextView appointmentPhoneTips = rootView.findViewById(id);
      if (appointmentPhoneTips == null) {
        break missingId;
      }

      id = R.id.base_info_title_tv;
      TextView baseInfoTitleTv = rootView.findViewById(id);
      if (baseInfoTitleTv == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.chat_sv;
      ShapeView chatSv = rootView.findViewById(id);
      if (chatSv == null) {
        break missingId;
      }

      id = R.id.city_title_tv;
      TextView cityTitleTv = rootView.findViewById(id);
      if (cityTitleTv == null) {
        break missingId;
      }

      // Example: if a layout has the five views checked above but lacks city_tv, the break here
      // leaves id equal to R.id.city_tv, and the exception text ends in that resource's full name,
      // in the form package:id/city_tv.
      id = R.id.city_tv;
      AppCompatTextView cityTv = rootView.findViewById(id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.consult_intent_iv;
      ShapeView consultIntentIv = rootView.findViewById(id);
      if (consultIntentIv == null) {
        break missingId;
      }

      id = R.id.consult_intent_rv;
      RecyclerView consultIntentRv = rootView.findViewById(id);
      if (consultIntentRv == null) {
        break missingId;
      }

      id = R.id.consult_intent_title_tv;
      TextView consultIntentTitleTv = rootView.findViewById(id);
      if (consultIntentTitleTv == null) {
        break missingId;
      }

      id = R.id.expand_tv;
      TextView expandTv = rootView.findViewById(id);
      if (expandTv == null) {
        break missingId;
      }

      id = R.id.insure_intent_iv;
      ShapeView insureIntentIv = rootView.findViewById(id);
      if (insureIntentIv == null) {
        break missingId;
      }

      id = R.id.insure_intent_rv;
      RecyclerView insureIntentRv = rootView.findViewById(id);
      if (insureIntentRv == null) {
        break missingId;
      }

      id = R.id.insure_intent_title_tv;
      TextView insureIntentTitleTv = rootView.findViewById(id);
      if (insureIntentTitleTv == null) {
        break missingId;
      }

      id = R.id.insure_time_iv;
      ShapeView insureTimeIv = rootView.findViewById(id);
      if (insureTimeIv == null) {
        break missingId;
      }

      id = R.id.insure_time_rv;
      RecyclerView insureTimeRv = rootView.findViewById(id);
      if (insureTimeRv == null) {
        break missingId;
      }

      id = R.id.insure_time_tv;
      TextView insureTimeTv = rootView.findViewById(id);
      if (insureTimeTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_left;
      View lineLeft = rootView.findViewById(id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_phone_view;
      View linePhoneView = rootView.findViewById(id);
      if (linePhoneView == null) {
        break missingId;
      }

      id = R.id.line_right;
      View lineRight = rootView.findViewById(id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.name_delete_iv;
      AppCompatImageView nameDeleteIv = rootView.findViewById(id);
      if (nameDeleteIv == null) {
        break missingId;
      }

      id = R.id.name_edit;
      AppCompatEditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.name_title_tv;
      TextView nameTitleTv = rootView.findViewById(id);
      if (nameTitleTv == null) {
        break missingId;
      }

      // The Group is found by id like any child because it is itself a View, even though it does
      // not draw anything.
      id = R.id.no_need_group;
      Group noNeedGroup = rootView.findViewById(id);
      if (noNeedGroup == null) {
        break missingId;
      }

      id = R.id.no_need_tv;
      TextView noNeedTv = rootView.findViewById(id);
      if (noNeedTv == null) {
        break missingId;
      }

      id = R.id.phone_title_tv;
      TextView phoneTitleTv = rootView.findViewById(id);
      if (phoneTitleTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      AppCompatTextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.star_tv;
      TextView starTv = rootView.findViewById(id);
      if (starTv == null) {
        break missingId;
      }

      id = R.id.sure_sv;
      ShapeView sureSv = rootView.findViewById(id);
      if (sureSv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.who_insure_iv;
      ShapeView whoInsureIv = rootView.findViewById(id);
      if (whoInsureIv == null) {
        break missingId;
      }

      id = R.id.who_insure_rv;
      RecyclerView whoInsureRv = rootView.findViewById(id);
      if (whoInsureRv == null) {
        break missingId;
      }

      id = R.id.who_insure_title_tv;
      TextView whoInsureTitleTv = rootView.findViewById(id);
      if (whoInsureTitleTv == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a root of another type makes this line
      // throw ClassCastException even after every child was found.
      return new ImDAppointmentBinding((ConstraintLayout) rootView, appointmentPhoneTips,
          baseInfoTitleTv, bottomLine, chatSv, cityTitleTv, cityTv, closeIv, consultIntentIv,
          consultIntentRv, consultIntentTitleTv, expandTv, insureIntentIv, insureIntentRv,
          insureIntentTitleTv, insureTimeIv, insureTimeRv, insureTimeTv, line, lineLeft,
          linePhoneView, lineRight, nameDeleteIv, nameEdit, nameTitleTv, noNeedGroup, noNeedTv,
          phoneTitleTv, phoneTv, starTv, sureSv, titleTv, whoInsureIv, whoInsureRv,
          whoInsureTitleTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which gives a
    // readable message in place of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull promise, so callers never need a
    // null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
