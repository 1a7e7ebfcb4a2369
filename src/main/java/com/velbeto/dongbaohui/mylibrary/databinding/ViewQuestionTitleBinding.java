/*
 * Wraps the view_question_title layout in typed fields: a title text, three image views and the
 * LinearLayoutCompat that holds them, all under a ConstraintLayout root. Callers either inflate a
 * new tree or bind an existing one, and inflate ends in bind. bind checks all five children in a
 * fixed order and throws on the first one it cannot find. The returned instance exposes the root
 * through getRoot for adding to a screen.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

public final class ViewQuestionTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivMore;

  /**
   * This is the container itself, so its child images are also reachable through its own view
   * hierarchy.
   */
  @NonNull
  public final LinearLayoutCompat llBtn;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ViewQuestionTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCollect, @NonNull AppCompatImageView ivEdit,
      @NonNull AppCompatImageView ivMore, @NonNull LinearLayoutCompat llBtn,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivEdit = ivEdit;
    this.ivMore = ivMore;
    this.llBtn = llBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuestionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates detached, so the root keeps no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuestionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_question_title, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuestionTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById searches the root and all of its descendants, so the images inside ll_btn are
    // found from the root. Views nested under ll_btn do not need to be looked up through llBtn.
    missingId: {
      id = R.id.iv_collect;
      AppCompatImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayoutCompat llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Binding a view whose root is not a ConstraintLayout throws ClassCastException at this
      // cast.
      return new ViewQuestionTitleBinding((ConstraintLayout) rootView, ivCollect, ivEdit, ivMore,
          llBtn, tvTitle);
    }
    // This point is reached only by a break, so id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
