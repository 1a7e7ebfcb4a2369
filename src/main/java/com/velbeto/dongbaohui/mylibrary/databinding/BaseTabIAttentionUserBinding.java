/*
 * Inflates or wraps the base_tab_i_attention_user layout and exposes its ConstraintLayout root and
 * five child views, one of them an AppCompatButton. The inflate overloads create the view tree and
 * pass its root to bind. bind finds each view by id in field order and builds the binding only
 * when all are present.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseTabIAttentionUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the generic findViewById result to this type, so the view with id btn_attention
   * must be an AppCompatButton or a subclass, or a ClassCastException is thrown.
   */
  @NonNull
  public final AppCompatButton btnAttention;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ShapeableImageView nivHead;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private BaseTabIAttentionUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAttention, @NonNull Guideline guideline,
      @NonNull ShapeableImageView nivHead, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAttention = btnAttention;
    this.guideline = guideline;
    this.nivHead = nivHead;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTabIAttentionUserBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTabIAttentionUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, yet it is still given parent so that the root's layout
    // params match that container. The addView call below needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.base_tab_i_attention_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTabIAttentionUserBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_attention;
      AppCompatButton btnAttention = rootView.findViewById(id);
      if (btnAttention == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.niv_head;
      ShapeableImageView nivHead = rootView.findViewById(id);
      if (nivHead == null) {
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

      return new BaseTabIAttentionUserBinding((ConstraintLayout) rootView, btnAttention, guideline,
          nivHead, tvSubTitle, tvTitle);
    }
    // If niv_head is the first lookup to fail, id is R.id.niv_head here. The exception names that
    // resource, and the views after it are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
