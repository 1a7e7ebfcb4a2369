/*
 * Binds the base_i_biz_card4_default layout to typed fields; unlike the other card bindings here
 * its root is a ConstraintLayout, and it adds a ShadowLayout called rightImg. Callers inflate it
 * through either overload or pass an existing view to bind. bind finds cardImg, itemBottom,
 * rightImg, tvContent and tvTitle in that order and throws a NullPointerException naming the first
 * one missing.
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
import com.velbeto.dongbaohui.mylibrary.R;
import com.velbeto.dongbaohui.mylibrary.view.CardImgView;
import com.velbeto.dongbaohui.mylibrary.view.ItemBottomView;
import com.velbeto.dongbaohui.mylibrary.view.shadowlayout.ShadowLayout;

public final class BaseIBizCard4DefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardImgView cardImg;

  @NonNull
  public final ItemBottomView itemBottom;

  @NonNull
  public final ShadowLayout rightImg;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private BaseIBizCard4DefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardImgView cardImg, @NonNull ItemBottomView itemBottom,
      @NonNull ShadowLayout rightImg, @NonNull ExpandableTextView tvContent,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cardImg = cardImg;
    this.itemBottom = itemBottom;
    this.rightImg = rightImg;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseIBizCard4DefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container: no parent layout params, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseIBizCard4DefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached, if at all, by the check below.
    View root = inflater.inflate(R.layout.base_i_biz_card4_default, parent, false);
    // attachToParent true with a null parent makes the addView call throw, so the two must be
    // passed together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseIBizCard4DefaultBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.cardImg;
      CardImgView cardImg = rootView.findViewById(id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.itemBottom;
      ItemBottomView itemBottom = rootView.findViewById(id);
      if (itemBottom == null) {
        break missingId;
      }

      id = R.id.rightImg;
      ShadowLayout rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ExpandableTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout here; a LinearLayoutCompat root, as the other card
      // layouts use, would fail this cast.
      return new BaseIBizCard4DefaultBinding((ConstraintLayout) rootView, cardImg, itemBottom,
          rightImg, tvContent, tvTitle);
    }
    // With cardImg and itemBottom present but rightImg absent, id equals R.id.rightImg and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
