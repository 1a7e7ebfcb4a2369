/*
 * Holds typed references to the views of the fragment_mine_layout layout, so callers reach them as
 * fields instead of repeating id lookups. A caller either inflates the layout through inflate,
 * which hands the new root to bind, or passes an already inflated root straight to bind. bind
 * searches the tree once per id in a fixed order. It stops at the first id that finds nothing and
 * throws with that id's resource name. Only when every view is found does it call the private
 * constructor, and the instance never changes afterwards.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

/**
 * Every field is final and set once by the constructor, so an instance is a fixed snapshot of one
 * inflated tree; inflating again needs a new instance.
 */
public final class FragmentMineLayoutBinding implements ViewBinding {
  /**
   * Top of the bound tree and the view returned by getRoot; bind casts it to LinearLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LLFollowCommunity;

  @NonNull
  public final LinearLayout LLFollowTopic;

  @NonNull
  public final LinearLayout LLHintUserLogin;

  /**
   * Declared as ConstraintLayout although the name starts with LL; the view with id LL_user_bio
   * must be a ConstraintLayout or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout LLUserBio;

  @NonNull
  public final LinearLayout LLUserEditButton;

  @NonNull
  public final LinearLayout LLUserInfo;

  @NonNull
  public final LinearLayout LLUserLoginHint;

  @NonNull
  public final AppCompatTextView actvScore;

  @NonNull
  public final AppCompatTextView actvScoreLabel;

  @NonNull
  public final Button btUserLogin;

  @NonNull
  public final AppCompatTextView checkViewReport;

  @NonNull
  public final ImageView ivIconSetting;

  @NonNull
  public final LinearLayout llFootprint;

  @NonNull
  public final LinearLayoutCompat llcBusinessEmpowerment;

  @NonNull
  public final LinearLayoutCompat llcScore;

  @NonNull
  public final ImageView messageIcon;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and rootView always
   * refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout mineContentLayout;

  @NonNull
  public final RecyclerView rvCommunity;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvBusinessEmpowerment;

  @NonNull
  public final TextView tvCustomerTracking;

  @NonNull
  public final TextView tvExhibitionArchives;

  @NonNull
  public final TextView tvGrowthClassroom;

  @NonNull
  public final TextView tvMomentsLibrary;

  /**
   * Declared as an ImageView despite the tv prefix, so TextView calls do not apply to it.
   */
  @NonNull
  public final ImageView tvScore;

  @NonNull
  public final TextView userAddress;

  @NonNull
  public final TextView userAge;

  @NonNull
  public final TextView userBio;

  @NonNull
  public final TextView userDraftNum;

  @NonNull
  public final TextView userFans;

  @NonNull
  public final TextView userFavorite;

  @NonNull
  public final TextView userFollow;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPublish;

  @NonNull
  public final ImageView userSex;

  @NonNull
  public final TextView userVideo;

  @NonNull
  public final TextView userView;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup returned a view; that is what lets each field carry NonNull.
   */
  private FragmentMineLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LLFollowCommunity, @NonNull LinearLayout LLFollowTopic,
      @NonNull LinearLayout LLHintUserLogin, @NonNull ConstraintLayout LLUserBio,
      @NonNull LinearLayout LLUserEditButton, @NonNull LinearLayout LLUserInfo,
      @NonNull LinearLayout LLUserLoginHint, @NonNull AppCompatTextView actvScore,
      @NonNull AppCompatTextView actvScoreLabel, @NonNull Button btUserLogin,
      @NonNull AppCompatTextView checkViewReport, @NonNull ImageView ivIconSetting,
      @NonNull LinearLayout llFootprint, @NonNull LinearLayoutCompat llcBusinessEmpowerment,
      @NonNull LinearLayoutCompat llcScore, @NonNull ImageView messageIcon,
      @NonNull LinearLayout mineContentLayout, @NonNull RecyclerView rvCommunity,
      @NonNull RecyclerView rvTopic, @NonNull RelativeLayout topLayout,
      @NonNull TextView tvBusinessEmpowerment, @NonNull TextView tvCustomerTracking,
      @NonNull TextView tvExhibitionArchives, @NonNull TextView tvGrowthClassroom,
      @NonNull TextView tvMomentsLibrary, @NonNull ImageView tvScore,
      @NonNull TextView userAddress, @NonNull TextView userAge, @NonNull TextView userBio,
      @NonNull TextView userDraftNum, @NonNull TextView userFans, @NonNull TextView userFavorite,
      @NonNull TextView userFollow, @NonNull ImageView userIcon, @NonNull TextView userName,
      @NonNull TextView userPublish, @NonNull ImageView userSex, @NonNull TextView userVideo,
      @NonNull TextView userView) {
    this.rootView = rootView;
    this.LLFollowCommunity = LLFollowCommunity;
    this.LLFollowTopic = LLFollowTopic;
    this.LLHintUserLogin = LLHintUserLogin;
    this.LLUserBio = LLUserBio;
    this.LLUserEditButton = LLUserEditButton;
    this.LLUserInfo = LLUserInfo;
    this.LLUserLoginHint = LLUserLoginHint;
    this.actvScore = actvScore;
    this.actvScoreLabel = actvScoreLabel;
    this.btUserLogin = btUserLogin;
    this.checkViewReport = checkViewReport;
    this.ivIconSetting = ivIconSetting;
    this.llFootprint = llFootprint;
    this.llcBusinessEmpowerment = llcBusinessEmpowerment;
    this.llcScore = llcScore;
    this.messageIcon = messageIcon;
    this.mineContentLayout = mineContentLayout;
    this.rvCommunity = rvCommunity;
    this.rvTopic = rvTopic;
    this.topLayout = topLayout;
    this.tvBusinessEmpowerment = tvBusinessEmpowerment;
    this.tvCustomerTracking = tvCustomerTracking;
    this.tvExhibitionArchives = tvExhibitionArchives;
    this.tvGrowthClassroom = tvGrowthClassroom;
    this.tvMomentsLibrary = tvMomentsLibrary;
    this.tvScore = tvScore;
    this.userAddress = userAddress;
    this.userAge = userAge;
    this.userBio = userBio;
    this.userDraftNum = userDraftNum;
    this.userFans = userFans;
    this.userFavorite = userFavorite;
    this.userFollow = userFollow;
    this.userIcon = userIcon;
    this.userName = userName;
    this.userPublish = userPublish;
    this.userSex = userSex;
    this.userVideo = userVideo;
    this.userView = userView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type to LinearLayout, so callers can use the root without a
    // cast.
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent the inflater builds no layout
   * params for the root, so layout_ attributes on the root element are not applied at this point.
   */
  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true: the inflater then returns the
    // layout's own root rather than the parent, which is the view bind needs, while a given parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_mine_layout, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly; the root is added before bind runs, so a lookup failure in bind leaves it already
    // attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout; findViewById checks the given view and
   * its descendants, so every id must sit inside this tree.
   */
  @NonNull
  public static FragmentMineLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a break leaves the block, it names exactly the id whose
    // lookup found nothing.
    int id;
    // Labeled block used as an early exit: any failed lookup breaks out to the throw below, and
    // only a run where all lookups succeed reaches the return inside it. Order matters for
    // reporting: with both user_age and user_bio absent, the message names user_age because it is
    // checked first.
    missingId: {
      id = R.id.LL_follow_community;
      LinearLayout LLFollowCommunity = rootView.findViewById(id);
      if (LLFollowCommunity == null) {
        break missingId;
      }

      id = R.id.LL_follow_topic;
      LinearLayout LLFollowTopic = rootView.findViewById(id);
      if (LLFollowTopic == null) {
        break missingId;
      }

      id = R.id.LL_hint_user_login;
      LinearLayout LLHintUserLogin = rootView.findViewById(id);
      if (LLHintUserLogin == null) {
        break missingId;
      }

      id = R.id.LL_user_bio;
      ConstraintLayout LLUserBio = rootView.findViewById(id);
      if (LLUserBio == null) {
        break missingId;
      }

      id = R.id.LL_user_edit_button;
      LinearLayout LLUserEditButton = rootView.findViewById(id);
      if (LLUserEditButton == null) {
        break missingId;
      }

      id = R.id.LL_user_info;
      LinearLayout LLUserInfo = rootView.findViewById(id);
      if (LLUserInfo == null) {
        break missingId;
      }

      id = R.id.LL_user_login_hint;
      LinearLayout LLUserLoginHint = rootView.findViewById(id);
      if (LLUserLoginHint == null) {
        break missingId;
      }

      id = R.id.actv_score;
      AppCompatTextView actvScore = rootView.findViewById(id);
      if (actvScore == null) {
        break missingId;
      }

      id = R.id.actv_score_label;
      AppCompatTextView actvScoreLabel = rootView.findViewById(id);
      if (actvScoreLabel == null) {
        break missingId;
      }

      id = R.id.bt_user_login;
      Button btUserLogin = rootView.findViewById(id);
      if (btUserLogin == null) {
        break missingId;
      }

      id = R.id.check_view_report;
      AppCompatTextView checkViewReport = rootView.findViewById(id);
      if (checkViewReport == null) {
        break missingId;
      }

      id = R.id.iv_icon_setting;
      ImageView ivIconSetting = rootView.findViewById(id);
      if (ivIconSetting == null) {
        break missingId;
      }

      id = R.id.ll_footprint;
      LinearLayout llFootprint = rootView.findViewById(id);
      if (llFootprint == null) {
        break missingId;
      }

      id = R.id.llc_business_empowerment;
      LinearLayoutCompat llcBusinessEmpowerment = rootView.findViewById(id);
      if (llcBusinessEmpowerment == null) {
        break missingId;
      }

      id = R.id.llc_score;
      LinearLayoutCompat llcScore = rootView.findViewById(id);
      if (llcScore == null) {
        break missingId;
      }

      id = R.id.message_icon;
      ImageView messageIcon = rootView.findViewById(id);
      if (messageIcon == null) {
        break missingId;
      }

      // The root is taken as it is instead of searched by id, so this cast runs between lookups; a
      // root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view exception.
      LinearLayout mineContentLayout = (LinearLayout) rootView;

      id = R.id.rv_community;
      RecyclerView rvCommunity = rootView.findViewById(id);
      if (rvCommunity == null) {
        break missingId;
      }

      id = R.id.rv_topic;
      RecyclerView rvTopic = rootView.findViewById(id);
      if (rvTopic == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_business_empowerment;
      TextView tvBusinessEmpowerment = rootView.findViewById(id);
      if (tvBusinessEmpowerment == null) {
        break missingId;
      }

      id = R.id.tv_customer_tracking;
      TextView tvCustomerTracking = rootView.findViewById(id);
      if (tvCustomerTracking == null) {
        break missingId;
      }

      id = R.id.tv_exhibition_archives;
      TextView tvExhibitionArchives = rootView.findViewById(id);
      if (tvExhibitionArchives == null) {
        break missingId;
      }

      id = R.id.tv_growth_classroom;
      TextView tvGrowthClassroom = rootView.findViewById(id);
      if (tvGrowthClassroom == null) {
        break missingId;
      }

      id = R.id.tv_moments_library;
      TextView tvMomentsLibrary = rootView.findViewById(id);
      if (tvMomentsLibrary == null) {
        break missingId;
      }

      id = R.id.tv_score;
      ImageView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.user_address;
      TextView userAddress = rootView.findViewById(id);
      if (userAddress == null) {
        break missingId;
      }

      id = R.id.user_age;
      TextView userAge = rootView.findViewById(id);
      if (userAge == null) {
        break missingId;
      }

      id = R.id.user_bio;
      TextView userBio = rootView.findViewById(id);
      if (userBio == null) {
        break missingId;
      }

      id = R.id.user_draft_num;
      TextView userDraftNum = rootView.findViewById(id);
      if (userDraftNum == null) {
        break missingId;
      }

      id = R.id.user_fans;
      TextView userFans = rootView.findViewById(id);
      if (userFans == null) {
        break missingId;
      }

      id = R.id.user_favorite;
      TextView userFavorite = rootView.findViewById(id);
      if (userFavorite == null) {
        break missingId;
      }

      id = R.id.user_follow;
      TextView userFollow = rootView.findViewById(id);
      if (userFollow == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_publish;
      TextView userPublish = rootView.findViewById(id);
      if (userPublish == null) {
        break missingId;
      }

      id = R.id.user_sex;
      ImageView userSex = rootView.findViewById(id);
      if (userSex == null) {
        break missingId;
      }

      id = R.id.user_video;
      TextView userVideo = rootView.findViewById(id);
      if (userVideo == null) {
        break missingId;
      }

      id = R.id.user_view;
      TextView userView = rootView.findViewById(id);
      if (userView == null) {
        break missingId;
      }

      // Reached only when no lookup failed; the same root object is passed twice, as rootView and
      // as mineContentLayout.
      return new FragmentMineLayoutBinding((LinearLayout) rootView, LLFollowCommunity,
          LLFollowTopic, LLHintUserLogin, LLUserBio, LLUserEditButton, LLUserInfo, LLUserLoginHint,
          actvScore, actvScoreLabel, btUserLogin, checkViewReport, ivIconSetting, llFootprint,
          llcBusinessEmpowerment, llcScore, messageIcon, mineContentLayout, rvCommunity, rvTopic,
          topLayout, tvBusinessEmpowerment, tvCustomerTracking, tvExhibitionArchives,
          tvGrowthClassroom, tvMomentsLibrary, tvScore, userAddress, userAge, userBio, userDraftNum,
          userFans, userFavorite, userFollow, userIcon, userName, userPublish, userSex, userVideo,
          userView);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, in the form
    // package:id/entry, so the message shows which view was absent instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to match the NonNull promise on the fields; nothing is
    // returned and no partly filled binding exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
