/*
 * Binds the article share-sheet layout, whose ConstraintLayout root holds a cancel button, a
 * horizontal scroll view, five text views and a divider view. The inflate overloads create the
 * tree and route it to bind. bind checks eight ids in a fixed order, then calls the private
 * constructor, or throws naming the first id that is missing. The fields are final and assigned
 * only in that constructor.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

/**
 *  分享弹框(文章详情)
 */
public final class BaseDArticleShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton acbCancel;

  /**
   * Typed as the framework HorizontalScrollView, so the view under scroll_view must be that class
   * or a subclass, or bind fails at the assignment.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvCreatePicture;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvShareApplet;

  @NonNull
  public final AppCompatTextView tvShareWechat;

  @NonNull
  public final AppCompatTextView tvShareWechatMoments;

  @NonNull
  public final View viewLine;

  private BaseDArticleShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton acbCancel, @NonNull HorizontalScrollView scrollView,
      @NonNull AppCompatTextView tvCreatePicture, @NonNull AppCompatTextView tvMore,
      @NonNull AppCompatTextView tvShareApplet, @NonNull AppCompatTextView tvShareWechat,
      @NonNull AppCompatTextView tvShareWechatMoments, @NonNull View viewLine) {
    this.rootView = rootView;
    this.acbCancel = acbCancel;
    this.scrollView = scrollView;
    this.tvCreatePicture = tvCreatePicture;
    this.tvMore = tvMore;
    this.tvShareApplet = tvShareApplet;
    this.tvShareWechat = tvShareWechat;
    this.tvShareWechatMoments = tvShareWechatMoments;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static BaseDArticleShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation; attachToParent set to true
   * requires a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static BaseDArticleShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_d_article_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDArticleShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The first miss ends the search with id still set. For example, if tv_share_applet is absent,
    // the first four lookups succeed and the message names tv_share_applet.
    missingId: {
      id = R.id.acb_cancel;
      AppCompatButton acbCancel = rootView.findViewById(id);
      if (acbCancel == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // findViewById also matches rootView itself, so the root could satisfy an id that is set on
      // it.
      HorizontalScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_create_picture;
      AppCompatTextView tvCreatePicture = rootView.findViewById(id);
      if (tvCreatePicture == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_share_applet;
      AppCompatTextView tvShareApplet = rootView.findViewById(id);
      if (tvShareApplet == null) {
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

      // Runs only after all eight lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new BaseDArticleShareBinding((ConstraintLayout) rootView, acbCancel, scrollView,
          tvCreatePicture, tvMore, tvShareApplet, tvShareWechat, tvShareWechatMoments, viewLine);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
