/*
 * Wraps im_i_article: a ConstraintLayout root with two AppCompatImageViews (aciv_pic, aciv_video)
 * and two AppCompatTextViews (atv_content, tv_title). Both inflate overloads end in bind, which
 * looks up the four children by id in that order. bind either builds the binding or throws a
 * NullPointerException naming the first id that was not found. The fields are final, so a binding
 * always refers to the views of one inflated layout.
 */
package com.velbeto.dongbaohui.immodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.immodule.R;

public final class ImIArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView acivPic;

  @NonNull
  public final AppCompatImageView acivVideo;

  @NonNull
  public final AppCompatTextView atvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ImIArticleBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView acivPic,
      @NonNull AppCompatImageView acivVideo, @NonNull AppCompatTextView atvContent,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.acivPic = acivPic;
    this.acivVideo = acivVideo;
    this.atvContent = atvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImIArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImIArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach passed as false, parent only shapes the root's layout params. The addView call
    // below attaches the root on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.im_i_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImIArticleBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup and a miss breaks out immediately. If aciv_video is
    // absent, for example, atv_content and tv_title are never looked up and aciv_video is the id
    // reported.
    missingId: {
      id = R.id.aciv_pic;
      // A view under this id that is not an AppCompatImageView makes the cast throw
      // ClassCastException instead of reaching the missing-id path.
      AppCompatImageView acivPic = (AppCompatImageView) rootView.findViewById(id);
      if (acivPic == null) {
        break missingId;
      }

      id = R.id.aciv_video;
      AppCompatImageView acivVideo = (AppCompatImageView) rootView.findViewById(id);
      if (acivVideo == null) {
        break missingId;
      }

      id = R.id.atv_content;
      AppCompatTextView atvContent = (AppCompatTextView) rootView.findViewById(id);
      if (atvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ImIArticleBinding((ConstraintLayout) rootView, acivPic, acivVideo, atvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
