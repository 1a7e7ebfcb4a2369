/*
 * Wraps one inflated base_d_live_image_share layout tree and keeps typed references to
 * twenty-three of its descendant views, so callers reach them through fields instead of repeated
 * lookups. Either inflate overload builds the tree and passes its root to bind. A caller that
 * already has an inflated root can call bind directly. bind checks every required ID first and
 * only then calls the private constructor. An instance holds nothing beyond these final
 * references, which are set once and never changed.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseDLiveImageShareBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is non-null once the object exists, because bind throws before
   * construction if any lookup returns null.
   */
  @NonNull
  public final AppCompatButton acbCancel;

  @NonNull
  public final ShapeableImageView aivPosterPic;

  @NonNull
  public final AppCompatImageView aivQr;

  @NonNull
  public final View bottomLiveView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView liveDescContentTv;

  @NonNull
  public final AppCompatImageView liveDescIv;

  @NonNull
  public final TextView liveDescTitleTv;

  @NonNull
  public final TextView liveHostContentTv;

  @NonNull
  public final AppCompatImageView liveHostIv;

  @NonNull
  public final TextView liveHostTitleTv;

  @NonNull
  public final TextView liveTimeContentTv;

  @NonNull
  public final AppCompatImageView liveTimeIv;

  @NonNull
  public final TextView liveTimeTitleTv;

  /**
   * A ConstraintLayout found inside the root and distinct from rootView itself; since both have
   * the same type, code that needs the outer one must use getRoot.
   */
  @NonNull
  public final ConstraintLayout redBgLayout;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatImageView topIv;

  @NonNull
  public final View topView;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvSaveIphone;

  @NonNull
  public final AppCompatTextView tvShareWechat;

  @NonNull
  public final AppCompatTextView tvShareWechatMoments;

  @NonNull
  public final View viewLine;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found;
   * arguments arrive in the same order as the fields are declared.
   */
  private BaseDLiveImageShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton acbCancel, @NonNull ShapeableImageView aivPosterPic,
      @NonNull AppCompatImageView aivQr, @NonNull View bottomLiveView, @NonNull View bottomView,
      @NonNull TextView liveDescContentTv, @NonNull AppCompatImageView liveDescIv,
      @NonNull TextView liveDescTitleTv, @NonNull TextView liveHostContentTv,
      @NonNull AppCompatImageView liveHostIv, @NonNull TextView liveHostTitleTv,
      @NonNull TextView liveTimeContentTv, @NonNull AppCompatImageView liveTimeIv,
      @NonNull TextView liveTimeTitleTv, @NonNull ConstraintLayout redBgLayout,
      @NonNull AppCompatTextView titleTv, @NonNull AppCompatImageView topIv, @NonNull View topView,
      @NonNull AppCompatTextView tvMore, @NonNull AppCompatTextView tvSaveIphone,
      @NonNull AppCompatTextView tvShareWechat, @NonNull AppCompatTextView tvShareWechatMoments,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.acbCancel = acbCancel;
    this.aivPosterPic = aivPosterPic;
    this.aivQr = aivQr;
    this.bottomLiveView = bottomLiveView;
    this.bottomView = bottomView;
    this.liveDescContentTv = liveDescContentTv;
    this.liveDescIv = liveDescIv;
    this.liveDescTitleTv = liveDescTitleTv;
    this.liveHostContentTv = liveHostContentTv;
    this.liveHostIv = liveHostIv;
    this.liveHostTitleTv = liveHostTitleTv;
    this.liveTimeContentTv = liveTimeContentTv;
    this.liveTimeIv = liveTimeIv;
    this.liveTimeTitleTv = liveTimeTitleTv;
    this.redBgLayout = redBgLayout;
    this.titleTv = titleTv;
    this.topIv = topIv;
    this.topView = topView;
    this.tvMore = tvMore;
    this.tvSaveIphone = tvSaveIphone;
    this.tvShareWechat = tvShareWechat;
    this.tvShareWechatMoments = tvShareWechatMoments;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same view that was passed to bind, now known to be a ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; with no parent to generate layout
   * params, the root's layout_ attributes from the XML are not applied, so a container it is later
   * added to supplies its own.
   */
  @NonNull
  public static BaseDLiveImageShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since parent.addView is
   * called on it without a check.
   */
  @NonNull
  public static BaseDLiveImageShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent's type while leaving the adding to the step below, so the returned view is the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.base_d_live_image_share, parent, false);
    // Adding only after inflation means the binding wraps the layout root whichever value
    // attachToParent has.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw if the layout lacks a required ID, even though the tree was just
    // inflated from it.
    return bind(root);
  }

  /**
   * Looks up each required ID in turn with findViewById, which searches rootView and all its
   * descendants, and stops at the first one missing. Example: if aiv_qr is absent, acb_cancel and
   * aiv_poster_pic succeed, id is left holding R.id.aiv_qr, the break skips the constructor, and
   * the exception names that resource.
   */
  @NonNull
  public static BaseDLiveImageShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null check breaks out of this labeled block, so falling past it means a lookup failed
    // and id holds the failing ID.
    missingId: {
      id = R.id.acb_cancel;
      // The result is assigned to the declared type; a view found under this ID with an
      // incompatible class fails with ClassCastException rather than the missing-ID error.
      AppCompatButton acbCancel = rootView.findViewById(id);
      if (acbCancel == null) {
        break missingId;
      }

      id = R.id.aiv_poster_pic;
      ShapeableImageView aivPosterPic = rootView.findViewById(id);
      if (aivPosterPic == null) {
        break missingId;
      }

      id = R.id.aiv_qr;
      AppCompatImageView aivQr = rootView.findViewById(id);
      if (aivQr == null) {
        break missingId;
      }

      id = R.id.bottom_live_view;
      View bottomLiveView = rootView.findViewById(id);
      if (bottomLiveView == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.live_desc_content_tv;
      TextView liveDescContentTv = rootView.findViewById(id);
      if (liveDescContentTv == null) {
        break missingId;
      }

      id = R.id.live_desc_iv;
      AppCompatImageView liveDescIv = rootView.findViewById(id);
      if (liveDescIv == null) {
        break missingId;
      }

      id = R.id.live_desc_title_tv;
      TextView liveDescTitleTv = rootView.findViewById(id);
      if (liveDescTitleTv == null) {
        break missingId;
      }

      id = R.id.live_host_content_tv;
      TextView liveHostContentTv = rootView.findViewById(id);
      if (liveHostContentTv == null) {
        break missingId;
      }

      id = R.id.live_host_iv;
      AppCompatImageView liveHostIv = rootView.findViewById(id);
      if (liveHostIv == null) {
        break missingId;
      }

      id = R.id.live_host_title_tv;
      TextView liveHostTitleTv = rootView.findViewById(id);
      if (liveHostTitleTv == null) {
        break missingId;
      }

      id = R.id.live_time_content_tv;
      TextView liveTimeContentTv = rootView.findViewById(id);
      if (liveTimeContentTv == null) {
        break missingId;
      }

      id = R.id.live_time_iv;
      AppCompatImageView liveTimeIv = rootView.findViewById(id);
      if (liveTimeIv == null) {
        break missingId;
      }

      id = R.id.live_time_title_tv;
      TextView liveTimeTitleTv = rootView.findViewById(id);
      if (liveTimeTitleTv == null) {
        break missingId;
      }

      id = R.id.red_bg_layout;
      ConstraintLayout redBgLayout = rootView.findViewById(id);
      if (redBgLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_iv;
      AppCompatImageView topIv = rootView.findViewById(id);
      if (topIv == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_save_iphone;
      AppCompatTextView tvSaveIphone = rootView.findViewById(id);
      if (tvSaveIphone == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat;
      AppCompatTextView tvShareWechat = rootView.findViewById(id);
      if (tvShareWechat == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat_moments;
      AppCompatTextView tvShareWechatMoments = rootView.findViewById(id);
      if (tvShareWechatMoments == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new BaseDLiveImageShareBinding((ConstraintLayout) rootView, acbCancel, aivPosterPic,
          aivQr, bottomLiveView, bottomView, liveDescContentTv, liveDescIv, liveDescTitleTv,
          liveHostContentTv, liveHostIv, liveHostTitleTv, liveTimeContentTv, liveTimeIv,
          liveTimeTitleTv, redBgLayout, titleTv, topIv, topView, tvMore, tvSaveIphone, tvShareWechat,
          tvShareWechatMoments, viewLine);
    }
    // getResourceName turns the numeric ID into its package:type/entry form so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that wants to handle a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
