/*
 * Holds typed references to the views of an article-editing layout, found once by inflate or bind
 * so callers need no further lookups. inflate inflates the layout and passes its root to bind.
 * bind looks up each required view by id, wraps the top bar in its own binding, and throws an
 * exception naming the first id it cannot find.
 */
package com.velbeto.dongbaohui.communitymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.communitymodule.R;

public final class CommunityAPublishArticleFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText contentEt;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView pic;

  @NonNull
  public final TextView titleCountTv;

  @NonNull
  public final AppCompatEditText titleEt;

  /**
   * The top bar is held through its own binding rather than as a raw view, so its child views are
   * reached through that binding.
   */
  @NonNull
  public final CommunityViewEditorTitleBinding topBar;

  private CommunityAPublishArticleFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText contentEt, @NonNull View lineView, @NonNull TextView pic,
      @NonNull TextView titleCountTv, @NonNull AppCompatEditText titleEt,
      @NonNull CommunityViewEditorTitleBinding topBar) {
    this.rootView = rootView;
    this.contentEt = contentEt;
    this.lineView = lineView;
    this.pic = pic;
    this.titleCountTv = titleCountTv;
    this.titleEt = titleEt;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityAPublishArticleFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static CommunityAPublishArticleFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to the inflater but attaching is done by hand afterwards, so bind still
    // receives the inflated layout root itself.
    View root = inflater.inflate(R.layout.community_a_publish_article_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityAPublishArticleFirstBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to that lookup, which
    // skips the constructor. The order of the lookups decides which id is reported when several
    // views are missing.
    missingId: {
      id = R.id.content_et;
      AppCompatEditText contentEt = rootView.findViewById(id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.pic;
      TextView pic = rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.title_count_tv;
      TextView titleCountTv = rootView.findViewById(id);
      if (titleCountTv == null) {
        break missingId;
      }

      id = R.id.title_et;
      AppCompatEditText titleEt = rootView.findViewById(id);
      if (titleEt == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The found top bar view is handed to the included layout's binding instead of being stored
      // as a plain view.
      CommunityViewEditorTitleBinding binding_topBar = CommunityViewEditorTitleBinding.bind(topBar);

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException here.
      return new CommunityAPublishArticleFirstBinding((ConstraintLayout) rootView, contentEt,
          lineView, pic, titleCountTv, titleEt, binding_topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
