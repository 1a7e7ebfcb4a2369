/*
 * Gives callers typed, final references to the views of the home_i_video_detail layout, so they
 * need no repeated id lookups. Either inflate overload inflates the layout and passes its root to
 * bind. bind looks up 24 descendant views by id and calls the private constructor only when every
 * lookup succeeds. The root itself must be a ConstraintLayout. After construction nothing changes,
 * and getRoot returns the same view that bind received.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.homesmodule.ui.view.video.CustomCoverVideo;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

/**
 * All fields are final and set once in the constructor, so one instance stays tied to one inflated
 * view tree; inflate again or bind another root to get fresh references.
 */
public final class HomeIVideoDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract with
   * the ConstraintLayout type rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so bind does no cast for it and any view type with the bottom_view id
   * is accepted.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final AppCompatTextView collectTv;

  @NonNull
  public final AppCompatTextView commentTv;

  @NonNull
  public final ShapeView communitySv;

  /**
   * The module's own video view type; the cast in bind fails with a ClassCastException if the
   * layout puts a different view class under custom_cover_video.
   */
  @NonNull
  public final CustomCoverVideo customCoverVideo;

  @NonNull
  public final AppCompatTextView moreVideo;

  @NonNull
  public final AppCompatTextView praiseTv;

  @NonNull
  public final AppCompatImageView productAppointmentIv;

  @NonNull
  public final AppCompatImageView productArrowIv;

  @NonNull
  public final ShapeView productBgSv;

  @NonNull
  public final TextView productDescTv;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility or elevation applies to
   * the views it references in the layout.
   */
  @NonNull
  public final Group productGroup;

  @NonNull
  public final AppCompatImageView productIv;

  @NonNull
  public final View productLine;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final AppCompatTextView shareTv;

  @NonNull
  public final AppCompatTextView topicTv;

  @NonNull
  public final ShapeableImageView userAvatarIv;

  @NonNull
  public final AppCompatTextView userFansTv;

  @NonNull
  public final ShapeView userFollowStatusSv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final AppCompatTextView userSignTv;

  /**
   * A nested ConstraintLayout found by its own id, distinct from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout videoInfoLayout;

  @NonNull
  public final AppCompatTextView videoTitleTv;

  /**
   * Private, so bind is the only way to build an instance, and each argument has already passed
   * bind's null check.
   */
  private HomeIVideoDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomView,
      @NonNull AppCompatTextView collectTv, @NonNull AppCompatTextView commentTv,
      @NonNull ShapeView communitySv, @NonNull CustomCoverVideo customCoverVideo,
      @NonNull AppCompatTextView moreVideo, @NonNull AppCompatTextView praiseTv,
      @NonNull AppCompatImageView productAppointmentIv, @NonNull AppCompatImageView productArrowIv,
      @NonNull ShapeView productBgSv, @NonNull TextView productDescTv, @NonNull Group productGroup,
      @NonNull AppCompatImageView productIv, @NonNull View productLine,
      @NonNull TextView productNameTv, @NonNull AppCompatTextView shareTv,
      @NonNull AppCompatTextView topicTv, @NonNull ShapeableImageView userAvatarIv,
      @NonNull AppCompatTextView userFansTv, @NonNull ShapeView userFollowStatusSv,
      @NonNull TextView userNameTv, @NonNull AppCompatTextView userSignTv,
      @NonNull ConstraintLayout videoInfoLayout, @NonNull AppCompatTextView videoTitleTv) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.collectTv = collectTv;
    this.commentTv = commentTv;
    this.communitySv = communitySv;
    this.customCoverVideo = customCoverVideo;
    this.moreVideo = moreVideo;
    this.praiseTv = praiseTv;
    this.productAppointmentIv = productAppointmentIv;
    this.productArrowIv = productArrowIv;
    this.productBgSv = productBgSv;
    this.productDescTv = productDescTv;
    this.productGroup = productGroup;
    this.productIv = productIv;
    this.productLine = productLine;
    this.productNameTv = productNameTv;
    this.shareTv = shareTv;
    this.topicTv = topicTv;
    this.userAvatarIv = userAvatarIv;
    this.userFansTv = userFansTv;
    this.userFollowStatusSv = userFollowStatusSv;
    this.userNameTv = userNameTv;
    this.userSignTv = userSignTv;
    this.videoInfoLayout = videoInfoLayout;
    this.videoTitleTv = videoTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached;
   * the caller adds it to a hierarchy later.
   */
  @NonNull
  public static HomeIVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static HomeIVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params that fit parent while
    // leaving the attach decision to the next step.
    View root = inflater.inflate(R.layout.home_i_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a layout missing a required id fails here
    // in both cases.
    return bind(root);
  }

  /**
   * Looks up each required id in turn with findViewById, which searches rootView and its
   * descendants, and casts each result to the field's type.
   */
  @NonNull
  public static HomeIVideoDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names exactly the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor; control goes
    // straight to the error path after it.
    missingId: {
      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.collect_tv;
      AppCompatTextView collectTv = (AppCompatTextView) rootView.findViewById(id);
      if (collectTv == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      AppCompatTextView commentTv = (AppCompatTextView) rootView.findViewById(id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.community_sv;
      ShapeView communitySv = (ShapeView) rootView.findViewById(id);
      if (communitySv == null) {
        break missingId;
      }

      id = R.id.custom_cover_video;
      CustomCoverVideo customCoverVideo = (CustomCoverVideo) rootView.findViewById(id);
      if (customCoverVideo == null) {
        break missingId;
      }

      id = R.id.more_video;
      AppCompatTextView moreVideo = (AppCompatTextView) rootView.findViewById(id);
      if (moreVideo == null) {
        break missingId;
      }

      id = R.id.praise_tv;
      AppCompatTextView praiseTv = (AppCompatTextView) rootView.findViewById(id);
      if (praiseTv == null) {
        break missingId;
      }

      id = R.id.product_appointment_iv;
      AppCompatImageView productAppointmentIv = (AppCompatImageView) rootView.findViewById(id);
      if (productAppointmentIv == null) {
        break missingId;
      }

      id = R.id.product_arrow_iv;
      AppCompatImageView productArrowIv = (AppCompatImageView) rootView.findViewById(id);
      if (productArrowIv == null) {
        break missingId;
      }

      id = R.id.product_bg_sv;
      ShapeView productBgSv = (ShapeView) rootView.findViewById(id);
      if (productBgSv == null) {
        break missingId;
      }

      id = R.id.product_desc_tv;
      TextView productDescTv = (TextView) rootView.findViewById(id);
      if (productDescTv == null) {
        break missingId;
      }

      id = R.id.product_group;
      Group productGroup = (Group) rootView.findViewById(id);
      if (productGroup == null) {
        break missingId;
      }

      id = R.id.product_iv;
      AppCompatImageView productIv = (AppCompatImageView) rootView.findViewById(id);
      if (productIv == null) {
        break missingId;
      }

      id = R.id.product_line;
      View productLine = rootView.findViewById(id);
      if (productLine == null) {
        break missingId;
      }

      id = R.id.product_name_tv;
      TextView productNameTv = (TextView) rootView.findViewById(id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.share_tv;
      AppCompatTextView shareTv = (AppCompatTextView) rootView.findViewById(id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.topic_tv;
      AppCompatTextView topicTv = (AppCompatTextView) rootView.findViewById(id);
      if (topicTv == null) {
        break missingId;
      }

      id = R.id.user_avatar_iv;
      ShapeableImageView userAvatarIv = (ShapeableImageView) rootView.findViewById(id);
      if (userAvatarIv == null) {
        break missingId;
      }

      id = R.id.user_fans_tv;
      AppCompatTextView userFansTv = (AppCompatTextView) rootView.findViewById(id);
      if (userFansTv == null) {
        break missingId;
      }

      id = R.id.user_follow_status_sv;
      ShapeView userFollowStatusSv = (ShapeView) rootView.findViewById(id);
      if (userFollowStatusSv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = (TextView) rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_sign_tv;
      AppCompatTextView userSignTv = (AppCompatTextView) rootView.findViewById(id);
      if (userSignTv == null) {
        break missingId;
      }

      id = R.id.video_info_layout;
      ConstraintLayout videoInfoLayout = (ConstraintLayout) rootView.findViewById(id);
      if (videoInfoLayout == null) {
        break missingId;
      }

      id = R.id.video_title_tv;
      AppCompatTextView videoTitleTv = (AppCompatTextView) rootView.findViewById(id);
      if (videoTitleTv == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all lookups succeed; a root of
      // another type throws ClassCastException rather than the missing-id error.
      return new HomeIVideoDetailBinding((ConstraintLayout) rootView, bottomView, collectTv,
          commentTv, communitySv, customCoverVideo, moreVideo, praiseTv, productAppointmentIv,
          productArrowIv, productBgSv, productDescTv, productGroup, productIv, productLine,
          productNameTv, shareTv, topicTv, userAvatarIv, userFansTv, userFollowStatusSv, userNameTv,
          userSignTv, videoInfoLayout, videoTitleTv);
    }
    // Example: if bottom_view is found but collect_tv is not, id still holds R.id.collect_tv, and
    // getResourceName turns it into a package:id/collect_tv style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException, not a checked exception, so callers see a layout mismatch as a
    // runtime crash at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
