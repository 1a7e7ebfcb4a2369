/*
 * Binds base_question_title_right_btn: a LinearLayoutCompat root holding two image views and two
 * text views found by id. bind looks them up in the order iv_collect, iv_edit, tv_more, tvTitle
 * and returns a binding only when all four exist. At the first missing one it throws a
 * NullPointerException naming that id's resource.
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
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseQuestionTitleRightBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvTitle;

  private BaseQuestionTitleRightBtnBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivCollect, @NonNull AppCompatImageView ivEdit,
      @NonNull AppCompatTextView tvMore, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivEdit = ivEdit;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseQuestionTitleRightBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseQuestionTitleRightBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root handed to bind is this layout. The parent receives it only
    // when attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.base_question_title_right_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseQuestionTitleRightBtnBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it still names the failed lookup. For
    // example, if iv_edit is absent the block stops there, and tv_more and tvTitle are never
    // searched.
    int id;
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

      id = R.id.tv_more;
      AppCompatTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null; the root must also be a
      // LinearLayoutCompat or this cast throws.
      return new BaseQuestionTitleRightBtnBinding((LinearLayoutCompat) rootView, ivCollect, ivEdit,
          tvMore, tvTitle);
    }
    // getResourceName converts the numeric id into its resource name, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
