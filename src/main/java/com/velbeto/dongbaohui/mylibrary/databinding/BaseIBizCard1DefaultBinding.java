/*
 * Gives typed access to the base_i_biz_card1_default layout, a LinearLayoutCompat holding a cover,
 * card image, title, expandable content, bottom bar and an included user block. inflate builds the
 * tree and forwards its root to bind, which finds each child by ID. The user block is not stored
 * as a raw view but wrapped by BaseVUserBinding.bind, so its inner views are reached through
 * viewUser.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.velbeto.dongbaohui.mylibrary.R;
import com.velbeto.dongbaohui.mylibrary.view.CardImgView;
import com.velbeto.dongbaohui.mylibrary.view.ItemBottomView;

public final class BaseIBizCard1DefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardImgView cardImg;

  @NonNull
  public final ItemBottomView itemBottom;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ConstraintLayout viewCover;

  /**
   * A nested binding rather than a view, created from the child with ID viewUser.
   */
  @NonNull
  public final BaseVUserBinding viewUser;

  private BaseIBizCard1DefaultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardImgView cardImg, @NonNull ItemBottomView itemBottom,
      @NonNull ExpandableTextView tvContent, @NonNull AppCompatTextView tvTitle,
      @NonNull ConstraintLayout viewCover, @NonNull BaseVUserBinding viewUser) {
    this.rootView = rootView;
    this.cardImg = cardImg;
    this.itemBottom = itemBottom;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewCover = viewCover;
    this.viewUser = viewUser;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseIBizCard1DefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and gets no layout params from a parent; it is
    // left for the caller to add to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseIBizCard1DefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the new root, not the parent; parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.base_i_biz_card1_default, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseIBizCard1DefaultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardImg;
      CardImgView cardImg = (CardImgView) rootView.findViewById(id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.itemBottom;
      ItemBottomView itemBottom = (ItemBottomView) rootView.findViewById(id);
      if (itemBottom == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ExpandableTextView tvContent = (ExpandableTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewCover;
      ConstraintLayout viewCover = (ConstraintLayout) rootView.findViewById(id);
      if (viewCover == null) {
        break missingId;
      }

      id = R.id.viewUser;
      // Only checked for presence and then handed to BaseVUserBinding.bind; anything that call
      // throws propagates out of this method.
      View viewUser = rootView.findViewById(id);
      if (viewUser == null) {
        break missingId;
      }
      BaseVUserBinding binding_viewUser = BaseVUserBinding.bind(viewUser);

      return new BaseIBizCard1DefaultBinding((LinearLayoutCompat) rootView, cardImg, itemBottom,
          tvContent, tvTitle, viewCover, binding_viewUser);
    }
    // id still holds the first ID whose lookup returned null, in the order cardImg, itemBottom,
    // tvContent, tvTitle, viewCover, viewUser, so only that one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
