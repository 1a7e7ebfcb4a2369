/*
 * Gives typed access to the views of the mine_a_video_share_poster layout: image views, text
 * views, a LinearLayoutCompat, a GifImageView and ShapeConstraintLayout and ShapeView widgets.
 * Both inflate overloads create the layout detached, optionally add it to a parent and pass the
 * root to bind. bind finds each required id in a fixed order and builds the instance through the
 * private constructor, or throws NullPointerException naming the first missing id. The root also
 * fills the rootLayout field, so rootLayout and getRoot() return the same object.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeConstraintLayout;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

import pl.droidsonroids.gif.GifImageView;

public final class MineAVideoSharePosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivDefaultLogo;

  @NonNull
  public final ShapeableImageView aivPoster;

  @NonNull
  public final ShapeableImageView aivPosterPic;

  @NonNull
  public final AppCompatImageView aivQr;

  @NonNull
  public final AppCompatTextView atvInvitationRemark;

  @NonNull
  public final AppCompatTextView atvNickname;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ShapeView cancelSv;

  @NonNull
  public final AppCompatImageView ivLoadingWhite;

  @NonNull
  public final LinearLayoutCompat llcShare;

  @NonNull
  public final GifImageView loading;

  @NonNull
  public final ShapeConstraintLayout rlPoster;

  /**
   * Not a child of the root: bind assigns the root itself here, so this is interchangeable with
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvSaveLocal;

  @NonNull
  public final TextView tvShareWechat;

  @NonNull
  public final TextView tvShareWechatMoments;

  /**
   * Private and reached only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private MineAVideoSharePosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivDefaultLogo, @NonNull ShapeableImageView aivPoster,
      @NonNull ShapeableImageView aivPosterPic, @NonNull AppCompatImageView aivQr,
      @NonNull AppCompatTextView atvInvitationRemark, @NonNull AppCompatTextView atvNickname,
      @NonNull View bottomView, @NonNull ShapeView cancelSv,
      @NonNull AppCompatImageView ivLoadingWhite, @NonNull LinearLayoutCompat llcShare,
      @NonNull GifImageView loading, @NonNull ShapeConstraintLayout rlPoster,
      @NonNull ConstraintLayout rootLayout, @NonNull View topView, @NonNull TextView tvSaveLocal,
      @NonNull TextView tvShareWechat, @NonNull TextView tvShareWechatMoments) {
    this.rootView = rootView;
    this.aivDefaultLogo = aivDefaultLogo;
    this.aivPoster = aivPoster;
    this.aivPosterPic = aivPosterPic;
    this.aivQr = aivQr;
    this.atvInvitationRemark = atvInvitationRemark;
    this.atvNickname = atvNickname;
    this.bottomView = bottomView;
    this.cancelSv = cancelSv;
    this.ivLoadingWhite = ivLoadingWhite;
    this.llcShare = llcShare;
    this.loading = loading;
    this.rlPoster = rlPoster;
    this.rootLayout = rootLayout;
    this.topView = topView;
    this.tvSaveLocal = tvSaveLocal;
    this.tvShareWechat = tvShareWechat;
    this.tvShareWechatMoments = tvShareWechatMoments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAVideoSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's own layout attributes get no
    // LayoutParams until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAVideoSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so this returns the new root, not the parent; the parent,
    // if given, only supplies LayoutParams from the root's layout attributes.
    View root = inflater.inflate(R.layout.mine_a_video_share_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAVideoSharePosterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every lookup writes id first; a null result breaks out past the return, leaving id set to
    // the failing id for the message below. Only the first missing view in this order is reported,
    // even if later ones are missing too.
    missingId: {
      id = R.id.aiv_default_logo;
      AppCompatImageView aivDefaultLogo = rootView.findViewById(id);
      if (aivDefaultLogo == null) {
        break missingId;
      }

      id = R.id.aiv_poster;
      ShapeableImageView aivPoster = rootView.findViewById(id);
      if (aivPoster == null) {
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

      id = R.id.atv_invitation_remark;
      AppCompatTextView atvInvitationRemark = rootView.findViewById(id);
      if (atvInvitationRemark == null) {
        break missingId;
      }

      id = R.id.atv_nickname;
      AppCompatTextView atvNickname = rootView.findViewById(id);
      if (atvNickname == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cancel_sv;
      ShapeView cancelSv = rootView.findViewById(id);
      if (cancelSv == null) {
        break missingId;
      }

      id = R.id.iv_loading_white;
      AppCompatImageView ivLoadingWhite = rootView.findViewById(id);
      if (ivLoadingWhite == null) {
        break missingId;
      }

      id = R.id.llc_share;
      LinearLayoutCompat llcShare = rootView.findViewById(id);
      if (llcShare == null) {
        break missingId;
      }

      id = R.id.loading;
      // Assigning to GifImageView casts the lookup result, so a view of another class under this
      // id throws ClassCastException rather than breaking out.
      GifImageView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rl_poster;
      ShapeConstraintLayout rlPoster = rootView.findViewById(id);
      if (rlPoster == null) {
        break missingId;
      }

      // Comes from the root itself instead of a search, so it needs no null check; the cast
      // requires the root to be a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_save_local;
      TextView tvSaveLocal = rootView.findViewById(id);
      if (tvSaveLocal == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat;
      TextView tvShareWechat = rootView.findViewById(id);
      if (tvShareWechat == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat_moments;
      TextView tvShareWechatMoments = rootView.findViewById(id);
      if (tvShareWechatMoments == null) {
        break missingId;
      }

      // The root and rootLayout are the same view passed as two arguments.
      return new MineAVideoSharePosterBinding((ConstraintLayout) rootView, aivDefaultLogo,
          aivPoster, aivPosterPic, aivQr, atvInvitationRemark, atvNickname, bottomView, cancelSv,
          ivLoadingWhite, llcShare, loading, rlPoster, rootLayout, topView, tvSaveLocal,
          tvShareWechat, tvShareWechatMoments);
    }
    // getResourceName turns the saved numeric id into its package:type/entry name, so the message
    // names the exact layout id that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
