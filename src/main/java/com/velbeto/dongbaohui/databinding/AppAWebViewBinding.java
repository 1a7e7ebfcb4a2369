/*
 * Binds the seventeen child views of the app_a_web_view layout to typed final fields. These
 * include a CustomWebView, a GoldenBeansIncreaseView, a GifImageView, title-bar layouts and
 * several text and image views. inflate creates the tree and delegates to bind, and bind also
 * accepts a tree inflated elsewhere. bind resolves every ID in a fixed order and throws on the
 * first one not found. A binding therefore exists only when all seventeen views are present, and
 * each field stays non-null and final. getRoot returns the ConstraintLayout root.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.immodule.ui.view.GoldenBeansIncreaseView;
import com.velbeto.dongbaohui.mvp.ui.webview.CustomWebView;

import pl.droidsonroids.gif.GifImageView;

public final class AppAWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final GoldenBeansIncreaseView gbivView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final LinearLayout llError;

  /**
   * The field is typed as GifImageView from the pl.droidsonroids.gif library, so its declared type
   * decides which calls it accepts.
   */
  @NonNull
  public final GifImageView llLoading;

  @NonNull
  public final RelativeLayout llTitleBar;

  @NonNull
  public final TextView publishDiscussTv;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final AppCompatTextView tvCare;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CustomWebView webView;

  /**
   * Many parameters share a type: seven are TextView or AppCompatTextView, three are
   * AppCompatImageView, and two are RelativeLayout. Swapping two arguments of the same type in
   * bind would still compile but would bind the wrong views. Adding a view therefore means keeping
   * the field, this parameter list and the call in bind in the same order.
   */
  private AppAWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView editTv,
      @NonNull FrameLayout flVideoContainer, @NonNull GoldenBeansIncreaseView gbivView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivHead,
      @NonNull AppCompatImageView ivMore, @NonNull LinearLayout llError,
      @NonNull GifImageView llLoading, @NonNull RelativeLayout llTitleBar,
      @NonNull TextView publishDiscussTv, @NonNull RelativeLayout rlTitle,
      @NonNull AppCompatTextView tvCare, @NonNull AppCompatTextView tvEmpty,
      @NonNull TextView tvName, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.editTv = editTv;
    this.flVideoContainer = flVideoContainer;
    this.gbivView = gbivView;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.llError = llError;
    this.llLoading = llLoading;
    this.llTitleBar = llTitleBar;
    this.publishDiscussTv = publishDiscussTv;
    this.rlTitle = rlTitle;
    this.tvCare = tvCare;
    this.tvEmpty = tvEmpty;
    this.tvName = tvName;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppAWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppAWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params. Attachment is done by hand
    // next, so attachToParent true needs a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.app_a_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppAWebViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    // The seventeen lookups run in field order, each storing its ID in id first. The first null
    // breaks out to the throw, so only the earliest gap is reported. For example, with tv_care and
    // web_view both absent, the message names tv_care, and web_view is never looked up.
    missingId: {
      id = R.id.edit_tv;
      TextView editTv = rootView.findViewById(id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.fl_video_container;
      FrameLayout flVideoContainer = rootView.findViewById(id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.gbiv_view;
      GoldenBeansIncreaseView gbivView = rootView.findViewById(id);
      if (gbivView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // This lookup uses R.id.ivHead, unlike the snake-case IDs around it. A rename in the layout
      // must produce exactly this name, or bind fails here.
      id = R.id.ivHead;
      AppCompatImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = rootView.findViewById(id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      GifImageView llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      RelativeLayout llTitleBar = rootView.findViewById(id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.publish_discuss_tv;
      TextView publishDiscussTv = rootView.findViewById(id);
      if (publishDiscussTv == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_care;
      AppCompatTextView tvCare = rootView.findViewById(id);
      if (tvCare == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // web_view is the last lookup, so reaching the return means every one of the seventeen views
      // resolved.
      id = R.id.web_view;
      CustomWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The root cast runs only after
      // all lookups, so a non-ConstraintLayout root gives ClassCastException rather than the
      // missing-view error.
      return new AppAWebViewBinding((ConstraintLayout) rootView, editTv, flVideoContainer,
          gbivView, ivClose, ivHead, ivMore, llError, llLoading, llTitleBar, publishDiscussTv,
          rlTitle, tvCare, tvEmpty, tvName, tvSubTitle, tvTitle, webView);
    }
    // The numeric ID of the first failed lookup is turned into its package:type/name text for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
