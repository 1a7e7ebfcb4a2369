/*
 * Gives typed access to the fourteen child views of the base_tab_i_model_talk layout under a
 * ConstraintLayout root. inflate creates the tree and hands its root to bind. bind looks up every
 * view by ID in a fixed order and builds the binding only if none is missing. Most of the held
 * views are text and image views, plus a plain View named line. All references are final, so
 * rebinding means a new instance.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseTabIModelTalkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView atvComment;

  @NonNull
  public final ExpandableTextView atvContent;

  @NonNull
  public final AppCompatTextView atvDescribe;

  @NonNull
  public final AppCompatTextView atvHintLabel;

  @NonNull
  public final AppCompatTextView atvLike;

  @NonNull
  public final AppCompatTextView atvName;

  @NonNull
  public final AppCompatTextView atvShare;

  @NonNull
  public final AppCompatTextView atvTime;

  @NonNull
  public final AppCompatTextView atvTitle;

  @NonNull
  public final AppCompatTextView atvType;

  @NonNull
  public final AppCompatTextView atvYear;

  @NonNull
  public final ShapeableImageView bottomIv;

  /**
   * Typed as plain View, so whatever class sits under R.id.line in the layout is accepted without
   * a narrower cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ShapeableImageView sivHead;

  /**
   * Private: instances come only from bind after every lookup has succeeded, so no field is ever
   * null.
   */
  private BaseTabIModelTalkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView atvComment, @NonNull ExpandableTextView atvContent,
      @NonNull AppCompatTextView atvDescribe, @NonNull AppCompatTextView atvHintLabel,
      @NonNull AppCompatTextView atvLike, @NonNull AppCompatTextView atvName,
      @NonNull AppCompatTextView atvShare, @NonNull AppCompatTextView atvTime,
      @NonNull AppCompatTextView atvTitle, @NonNull AppCompatTextView atvType,
      @NonNull AppCompatTextView atvYear, @NonNull ShapeableImageView bottomIv, @NonNull View line,
      @NonNull ShapeableImageView sivHead) {
    this.rootView = rootView;
    this.atvComment = atvComment;
    this.atvContent = atvContent;
    this.atvDescribe = atvDescribe;
    this.atvHintLabel = atvHintLabel;
    this.atvLike = atvLike;
    this.atvName = atvName;
    this.atvShare = atvShare;
    this.atvTime = atvTime;
    this.atvTitle = atvTitle;
    this.atvType = atvType;
    this.atvYear = atvYear;
    this.bottomIv = bottomIv;
    this.line = line;
    this.sivHead = sivHead;
  }

  /**
   * Returns the ConstraintLayout given to bind; it is the view callers attach or set as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, leaving the root detached.
   */
  @NonNull
  public static BaseTabIModelTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTabIModelTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here and handled by addView below, so parent only supplies
    // layout params during inflation; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.base_tab_i_model_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTabIModelTalkBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID in id, so a break out of missingId leaves the ID of the
    // first view not found; for instance a layout without atv_like stops after atv_hint_label and
    // reports atv_like.
    int id;
    missingId: {
      id = R.id.atv_comment;
      AppCompatTextView atvComment = rootView.findViewById(id);
      if (atvComment == null) {
        break missingId;
      }

      id = R.id.atv_content;
      ExpandableTextView atvContent = rootView.findViewById(id);
      if (atvContent == null) {
        break missingId;
      }

      id = R.id.atv_describe;
      AppCompatTextView atvDescribe = rootView.findViewById(id);
      if (atvDescribe == null) {
        break missingId;
      }

      id = R.id.atv_hint_label;
      AppCompatTextView atvHintLabel = rootView.findViewById(id);
      if (atvHintLabel == null) {
        break missingId;
      }

      id = R.id.atv_like;
      AppCompatTextView atvLike = rootView.findViewById(id);
      if (atvLike == null) {
        break missingId;
      }

      id = R.id.atv_name;
      AppCompatTextView atvName = rootView.findViewById(id);
      if (atvName == null) {
        break missingId;
      }

      id = R.id.atv_share;
      AppCompatTextView atvShare = rootView.findViewById(id);
      if (atvShare == null) {
        break missingId;
      }

      id = R.id.atv_time;
      AppCompatTextView atvTime = rootView.findViewById(id);
      if (atvTime == null) {
        break missingId;
      }

      id = R.id.atv_title;
      AppCompatTextView atvTitle = rootView.findViewById(id);
      if (atvTitle == null) {
        break missingId;
      }

      id = R.id.atv_type;
      AppCompatTextView atvType = rootView.findViewById(id);
      if (atvType == null) {
        break missingId;
      }

      id = R.id.atv_year;
      AppCompatTextView atvYear = rootView.findViewById(id);
      if (atvYear == null) {
        break missingId;
      }

      id = R.id.bottom_iv;
      ShapeableImageView bottomIv = rootView.findViewById(id);
      if (bottomIv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.siv_head;
      ShapeableImageView sivHead = rootView.findViewById(id);
      if (sivHead == null) {
        break missingId;
      }

      // Reached only after all fourteen views were found; a root that is not a ConstraintLayout
      // fails this cast.
      return new BaseTabIModelTalkBinding((ConstraintLayout) rootView, atvComment, atvContent,
          atvDescribe, atvHintLabel, atvLike, atvName, atvShare, atvTime, atvTitle, atvType, atvYear,
          bottomIv, line, sivHead);
    }
    // The message uses the resource name, not the raw integer, so the missing view is
    // recognisable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
