/*
 * Holds the views of activity_publish_article_edit under a ConstraintLayout root. These are a
 * RichEditText for the body, a title edit text with a count TextView, a plain View divider, a pic
 * text view and a nested binding for the included top bar. Either inflate overload ends in bind,
 * which looks up each id in turn and builds the holder only when every view is found. The top bar
 * is the one entry stored as another binding rather than as a view.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.editmodule.ui.view.richedit.view.RichEditText;

public final class ActivityPublishArticleEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RichEditText contentEt;

  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatTextView pic;

  @NonNull
  public final TextView titleCountTv;

  @NonNull
  public final AppCompatEditText titleEt;

  /**
   * Typed as the included layout's binding, so callers reach the top bar's children through it
   * instead of through a raw View.
   */
  @NonNull
  public final ViewEditorTitleBinding topBar;

  private ActivityPublishArticleEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull RichEditText contentEt, @NonNull View lineView, @NonNull AppCompatTextView pic,
      @NonNull TextView titleCountTv, @NonNull AppCompatEditText titleEt,
      @NonNull ViewEditorTitleBinding topBar) {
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
  public static ActivityPublishArticleEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishArticleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachment happens only through addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_publish_article_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishArticleEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id still set to the view just searched for; found views
    // wait in locals until the single constructor call.
    missingId: {
      id = R.id.content_et;
      RichEditText contentEt = rootView.findViewById(id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.pic;
      AppCompatTextView pic = rootView.findViewById(id);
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
      // Fetched as a plain View because only its presence matters here;
      // ViewEditorTitleBinding.bind then wraps it, and the field keeps that binding object, not
      // the view.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      ViewEditorTitleBinding binding_topBar = ViewEditorTitleBinding.bind(topBar);

      // Requires the root passed to bind to be a ConstraintLayout, otherwise the cast throws
      // before any holder exists.
      return new ActivityPublishArticleEditBinding((ConstraintLayout) rootView, contentEt, lineView,
          pic, titleCountTv, titleEt, binding_topBar);
    }
    // Reached only through a break, so id names the first of the six views not found, e.g.
    // R.id.pic when content_et and line_view exist but pic does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
