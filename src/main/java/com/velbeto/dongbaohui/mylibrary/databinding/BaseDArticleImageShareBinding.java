/*
 * Holds typed references to the twenty-one views of the article poster-share layout and its
 * ConstraintLayout root, so callers reach each view without repeating lookups. Control enters
 * through one of the two inflate methods, which build the view tree and hand it to bind. bind can
 * also be called directly on a tree that is already inflated. bind looks up every required id in a
 * fixed order, then either passes all results to the private constructor or throws an exception
 * naming the first id it could not find. After construction nothing is reassigned, and every field
 * is non-null.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.mylibrary.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeConstraintLayout;

/**
 * 海报分享弹窗（文章详情）
 */
public final class BaseDArticleImageShareBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once, from bind's lookup of the matching id, so none can be
   * null once a binding exists.
   */
  @NonNull
  public final AppCompatButton acbCancel;

  @NonNull
  public final ShapeableImageView aivPosterPic;

  @NonNull
  public final AppCompatImageView aivQr;

  @NonNull
  public final AppCompatImageView aivTitle;

  @NonNull
  public final AppCompatTextView atvQrDescription;

  @NonNull
  public final View bottomView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final AppCompatImageView ivTitleBg;

  /**
   * Typed as the library's ShapeConstraintLayout, so if the view under red_bg_layout is another
   * class, bind throws a ClassCastException at its assignment instead of returning.
   */
  @NonNull
  public final ShapeConstraintLayout redBgLayout;

  @NonNull
  public final ShapeableImageView sivLogo;

  @NonNull
  public final View topView;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvLogoRemark;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvSaveIphone;

  @NonNull
  public final AppCompatTextView tvServicePlatform;

  @NonNull
  public final AppCompatTextView tvShareWechat;

  @NonNull
  public final AppCompatTextView tvShareWechatMoments;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewWhiteBg;

  /**
   * Private, so bind is the only caller, and it has already checked every argument against null.
   */
  private BaseDArticleImageShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton acbCancel, @NonNull ShapeableImageView aivPosterPic,
      @NonNull AppCompatImageView aivQr, @NonNull AppCompatImageView aivTitle,
      @NonNull AppCompatTextView atvQrDescription, @NonNull View bottomView,
      @NonNull Guideline guideLine, @NonNull AppCompatImageView ivTitleBg,
      @NonNull ShapeConstraintLayout redBgLayout, @NonNull ShapeableImageView sivLogo,
      @NonNull View topView, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvLogoRemark, @NonNull AppCompatTextView tvMore,
      @NonNull AppCompatTextView tvSaveIphone, @NonNull AppCompatTextView tvServicePlatform,
      @NonNull AppCompatTextView tvShareWechat, @NonNull AppCompatTextView tvShareWechatMoments,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewLine, @NonNull View viewWhiteBg) {
    this.rootView = rootView;
    this.acbCancel = acbCancel;
    this.aivPosterPic = aivPosterPic;
    this.aivQr = aivQr;
    this.aivTitle = aivTitle;
    this.atvQrDescription = atvQrDescription;
    this.bottomView = bottomView;
    this.guideLine = guideLine;
    this.ivTitleBg = ivTitleBg;
    this.redBgLayout = redBgLayout;
    this.sivLogo = sivLogo;
    this.topView = topView;
    this.tvDescription = tvDescription;
    this.tvLogoRemark = tvLogoRemark;
    this.tvMore = tvMore;
    this.tvSaveIphone = tvSaveIphone;
    this.tvServicePlatform = tvServicePlatform;
    this.tvShareWechat = tvShareWechat;
    this.tvShareWechatMoments = tvShareWechatMoments;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewWhiteBg = viewWhiteBg;
  }

  /**
   * Returns the top of the bound tree, the object bind received, as the ViewBinding interface
   * requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no container to produce layout
   * params, and the root is attached nowhere; the caller must add it.
   */
  @NonNull
  public static BaseDArticleImageShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while attach is false lets the inflater build layout params that match the
   * parent's type; the add then happens here only when asked. attachToParent set to true needs a
   * non-null parent, because addView is called on it.
   */
  @NonNull
  public static BaseDArticleImageShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_d_article_image_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing an id fails at inflation, not on first
    // use.
    return bind(root);
  }

  @NonNull
  public static BaseDArticleImageShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.acb_cancel;
      // findViewById checks rootView itself and then its descendants, returning the first match,
      // so a duplicated id binds whichever view that search reaches first.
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

      id = R.id.aiv_title;
      AppCompatImageView aivTitle = rootView.findViewById(id);
      if (aivTitle == null) {
        break missingId;
      }

      id = R.id.atv_qr_description;
      AppCompatTextView atvQrDescription = rootView.findViewById(id);
      if (atvQrDescription == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = rootView.findViewById(id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      AppCompatImageView ivTitleBg = rootView.findViewById(id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.red_bg_layout;
      ShapeConstraintLayout redBgLayout = rootView.findViewById(id);
      if (redBgLayout == null) {
        break missingId;
      }

      id = R.id.siv_logo;
      ShapeableImageView sivLogo = rootView.findViewById(id);
      if (sivLogo == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_logo_remark;
      AppCompatTextView tvLogoRemark = rootView.findViewById(id);
      if (tvLogoRemark == null) {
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

      id = R.id.tv_service_platform;
      AppCompatTextView tvServicePlatform = rootView.findViewById(id);
      if (tvServicePlatform == null) {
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

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_white_bg;
      View viewWhiteBg = rootView.findViewById(id);
      if (viewWhiteBg == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null; the cast assumes the root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new BaseDArticleImageShareBinding((ConstraintLayout) rootView, acbCancel,
          aivPosterPic, aivQr, aivTitle, atvQrDescription, bottomView, guideLine, ivTitleBg,
          redBgLayout, sivLogo, topView, tvDescription, tvLogoRemark, tvMore, tvSaveIphone,
          tvServicePlatform, tvShareWechat, tvShareWechatMoments, tvTitle, viewLine, viewWhiteBg);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // reads as the layout's id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
