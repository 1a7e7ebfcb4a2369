/*
 * Wraps the mine_v_type_item layout, a ConstraintLayout root, in typed references to 24 child
 * views: 13 AppCompatTextViews, 3 AppCompatImageViews and 8 views typed only as View. inflate
 * creates the tree and passes it to bind, which checks the ids one by one in a fixed order and
 * builds the binding only after all 24 are found. Field names are camelCase forms of the
 * snake_case ids, for example atvBecomeInsureConsultant for atv_become_insure_consultant, and the
 * constructor takes them in that same order. A missing id makes bind throw a NullPointerException
 * naming it, so no binding ever holds a null field.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;

public final class MineVTypeItemBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it receives to ConstraintLayout
   * before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of 13 AppCompatTextView fields. Each is looked up with that same type, so a view of
   * another class under its id fails binding with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView atvBecomeInsureConsultant;

  @NonNull
  public final AppCompatTextView atvBecomeInsureConsultantRemark;

  @NonNull
  public final AppCompatTextView atvCOrder;

  @NonNull
  public final AppCompatTextView atvCertification;

  @NonNull
  public final AppCompatTextView atvCollect;

  @NonNull
  public final AppCompatTextView atvContactCustomerService;

  @NonNull
  public final AppCompatTextView atvFeedback;

  @NonNull
  public final AppCompatTextView atvFollowCommunity;

  @NonNull
  public final AppCompatTextView atvFollowTopic;

  @NonNull
  public final AppCompatTextView atvInsureCertification;

  @NonNull
  public final AppCompatTextView atvOrder;

  @NonNull
  public final AppCompatTextView atvTime;

  @NonNull
  public final AppCompatTextView atvUnderstandInsureClassroom;

  /**
   * line1, line2 and lineClassroomOrder are typed as plain View, so bind accepts any view class
   * under those ids, and callers get only View methods without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View lineClassroomOrder;

  /**
   * bind needs each of the three image fields to be an AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView mineAppcompatimageview;

  @NonNull
  public final AppCompatImageView mineAppcompatimageview2;

  @NonNull
  public final AppCompatImageView mineAppcompatimageview3;

  /**
   * The five view fields from here on are also plain View, found and checked the same way as the
   * others.
   */
  @NonNull
  public final View viewBecomeInsureConsultant;

  @NonNull
  public final View viewCertification;

  @NonNull
  public final View viewClassroomAndOrder;

  @NonNull
  public final View viewCollectFollow;

  @NonNull
  public final View viewContactCustomerService;

  /**
   * Private, so instances come only from bind, which passes every argument already checked for
   * null. The order of the 25 parameters must match the call at the end of bind.
   */
  private MineVTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView atvBecomeInsureConsultant,
      @NonNull AppCompatTextView atvBecomeInsureConsultantRemark,
      @NonNull AppCompatTextView atvCOrder, @NonNull AppCompatTextView atvCertification,
      @NonNull AppCompatTextView atvCollect,
      @NonNull AppCompatTextView atvContactCustomerService,
      @NonNull AppCompatTextView atvFeedback, @NonNull AppCompatTextView atvFollowCommunity,
      @NonNull AppCompatTextView atvFollowTopic,
      @NonNull AppCompatTextView atvInsureCertification, @NonNull AppCompatTextView atvOrder,
      @NonNull AppCompatTextView atvTime,
      @NonNull AppCompatTextView atvUnderstandInsureClassroom, @NonNull View line1,
      @NonNull View line2, @NonNull View lineClassroomOrder,
      @NonNull AppCompatImageView mineAppcompatimageview,
      @NonNull AppCompatImageView mineAppcompatimageview2,
      @NonNull AppCompatImageView mineAppcompatimageview3,
      @NonNull View viewBecomeInsureConsultant, @NonNull View viewCertification,
      @NonNull View viewClassroomAndOrder, @NonNull View viewCollectFollow,
      @NonNull View viewContactCustomerService) {
    this.rootView = rootView;
    this.atvBecomeInsureConsultant = atvBecomeInsureConsultant;
    this.atvBecomeInsureConsultantRemark = atvBecomeInsureConsultantRemark;
    this.atvCOrder = atvCOrder;
    this.atvCertification = atvCertification;
    this.atvCollect = atvCollect;
    this.atvContactCustomerService = atvContactCustomerService;
    this.atvFeedback = atvFeedback;
    this.atvFollowCommunity = atvFollowCommunity;
    this.atvFollowTopic = atvFollowTopic;
    this.atvInsureCertification = atvInsureCertification;
    this.atvOrder = atvOrder;
    this.atvTime = atvTime;
    this.atvUnderstandInsureClassroom = atvUnderstandInsureClassroom;
    this.line1 = line1;
    this.line2 = line2;
    this.lineClassroomOrder = lineClassroomOrder;
    this.mineAppcompatimageview = mineAppcompatimageview;
    this.mineAppcompatimageview2 = mineAppcompatimageview2;
    this.mineAppcompatimageview3 = mineAppcompatimageview3;
    this.viewBecomeInsureConsultant = viewBecomeInsureConsultant;
    this.viewCertification = viewCertification;
    this.viewClassroomAndOrder = viewClassroomAndOrder;
    this.viewCollectFollow = viewCollectFollow;
    this.viewContactCustomerService = viewContactCustomerService;
  }

  /**
   * Returns the ConstraintLayout given to bind, the same view that inflate produced or the caller
   * passed in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineVTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineVTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the inflated root. When attachToParent is true,
    // the root is added to parent afterwards, and parent then must not be null.
    View root = inflater.inflate(R.layout.mine_v_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and stop at the first missing view. A layout missing several
   * ids reports only the earliest, and later ids are never searched.
   */
  @NonNull
  public static MineVTypeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // findViewById searches rootView and its whole subtree, so a match may sit at any depth. If
      // an id appears more than once, only one of those views is bound.
      id = R.id.atv_become_insure_consultant;
      AppCompatTextView atvBecomeInsureConsultant = rootView.findViewById(id);
      if (atvBecomeInsureConsultant == null) {
        break missingId;
      }

      id = R.id.atv_become_insure_consultant_remark;
      AppCompatTextView atvBecomeInsureConsultantRemark = rootView.findViewById(id);
      if (atvBecomeInsureConsultantRemark == null) {
        break missingId;
      }

      id = R.id.atv_c_order;
      AppCompatTextView atvCOrder = rootView.findViewById(id);
      if (atvCOrder == null) {
        break missingId;
      }

      id = R.id.atv_certification;
      AppCompatTextView atvCertification = rootView.findViewById(id);
      if (atvCertification == null) {
        break missingId;
      }

      id = R.id.atv_collect;
      AppCompatTextView atvCollect = rootView.findViewById(id);
      if (atvCollect == null) {
        break missingId;
      }

      id = R.id.atv_contact_customer_service;
      AppCompatTextView atvContactCustomerService = rootView.findViewById(id);
      if (atvContactCustomerService == null) {
        break missingId;
      }

      id = R.id.atv_feedback;
      AppCompatTextView atvFeedback = rootView.findViewById(id);
      if (atvFeedback == null) {
        break missingId;
      }

      id = R.id.atv_follow_community;
      AppCompatTextView atvFollowCommunity = rootView.findViewById(id);
      if (atvFollowCommunity == null) {
        break missingId;
      }

      id = R.id.atv_follow_topic;
      AppCompatTextView atvFollowTopic = rootView.findViewById(id);
      if (atvFollowTopic == null) {
        break missingId;
      }

      id = R.id.atv_insure_certification;
      AppCompatTextView atvInsureCertification = rootView.findViewById(id);
      if (atvInsureCertification == null) {
        break missingId;
      }

      id = R.id.atv_order;
      AppCompatTextView atvOrder = rootView.findViewById(id);
      if (atvOrder == null) {
        break missingId;
      }

      id = R.id.atv_time;
      AppCompatTextView atvTime = rootView.findViewById(id);
      if (atvTime == null) {
        break missingId;
      }

      id = R.id.atv_understand_insure_classroom;
      AppCompatTextView atvUnderstandInsureClassroom = rootView.findViewById(id);
      if (atvUnderstandInsureClassroom == null) {
        break missingId;
      }

      // The line views go through the same null check even though any View type passes.
      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_classroom_order;
      View lineClassroomOrder = rootView.findViewById(id);
      if (lineClassroomOrder == null) {
        break missingId;
      }

      // Image views must be AppCompatImageView. A view not of that class under this id fails the
      // assignment with ClassCastException.
      id = R.id.mine_appcompatimageview;
      AppCompatImageView mineAppcompatimageview = rootView.findViewById(id);
      if (mineAppcompatimageview == null) {
        break missingId;
      }

      id = R.id.mine_appcompatimageview2;
      AppCompatImageView mineAppcompatimageview2 = rootView.findViewById(id);
      if (mineAppcompatimageview2 == null) {
        break missingId;
      }

      id = R.id.mine_appcompatimageview3;
      AppCompatImageView mineAppcompatimageview3 = rootView.findViewById(id);
      if (mineAppcompatimageview3 == null) {
        break missingId;
      }

      id = R.id.view_become_insure_consultant;
      View viewBecomeInsureConsultant = rootView.findViewById(id);
      if (viewBecomeInsureConsultant == null) {
        break missingId;
      }

      id = R.id.view_certification;
      View viewCertification = rootView.findViewById(id);
      if (viewCertification == null) {
        break missingId;
      }

      id = R.id.view_classroom_and_order;
      View viewClassroomAndOrder = rootView.findViewById(id);
      if (viewClassroomAndOrder == null) {
        break missingId;
      }

      id = R.id.view_collect_follow;
      View viewCollectFollow = rootView.findViewById(id);
      if (viewCollectFollow == null) {
        break missingId;
      }

      id = R.id.view_contact_customer_service;
      View viewContactCustomerService = rootView.findViewById(id);
      if (viewContactCustomerService == null) {
        break missingId;
      }

      // All 24 views exist at this point. The cast makes a root other than ConstraintLayout fail
      // with ClassCastException.
      return new MineVTypeItemBinding((ConstraintLayout) rootView, atvBecomeInsureConsultant,
          atvBecomeInsureConsultantRemark, atvCOrder, atvCertification, atvCollect,
          atvContactCustomerService, atvFeedback, atvFollowCommunity, atvFollowTopic,
          atvInsureCertification, atvOrder, atvTime, atvUnderstandInsureClassroom, line1, line2,
          lineClassroomOrder, mineAppcompatimageview, mineAppcompatimageview2,
          mineAppcompatimageview3, viewBecomeInsureConsultant, viewCertification,
          viewClassroomAndOrder, viewCollectFollow, viewContactCustomerService);
    }
    // Example: if the first 12 text views are found but atv_understand_insure_classroom is
    // missing, id equals R.id.atv_understand_insure_classroom here, and the message ends with that
    // name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
