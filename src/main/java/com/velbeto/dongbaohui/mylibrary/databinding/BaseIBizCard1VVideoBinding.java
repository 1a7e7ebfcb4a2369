/*
 * Gives typed access to the base_i_biz_card1_v_video layout, a LinearLayoutCompat with a cover, a
 * card image, title, expandable content, a bottom bar and an included user block. Views are
 * created by inflate and resolved by bind. bind checks each required child by ID in a fixed order
 * and stops at the first absent one with a NullPointerException. The user block is exposed as a
 * nested BaseVUserBinding built from the view found at viewUser.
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

public final class BaseIBizCard1VVideoBinding implements ViewBinding {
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

  /**
   * Container found by the viewCover ID; bind fails if the layout lacks it, even though the
   * earlier fields were already found.
   */
  @NonNull
  public final ConstraintLayout viewCover;

  @NonNull
  public final BaseVUserBinding viewUser;

  private BaseIBizCard1VVideoBinding(@NonNull LinearLayoutCompat rootView,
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
  public static BaseIBizCard1VVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseIBizCard1VVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the returned root must be the card itself, not the
    // parent, for bind to search it.
    View root = inflater.inflate(R.layout.base_i_biz_card1_v_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseIBizCard1VVideoBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id holding that view's ID; for example, a layout
    // lacking tvTitle stops after three successful lookups and reports tvTitle.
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
      View viewUser = rootView.findViewById(id);
      if (viewUser == null) {
        break missingId;
      }
      // Wrapping happens only after the viewUser lookup succeeds; errors from
      // BaseVUserBinding.bind are not caught here.
      BaseVUserBinding binding_viewUser = BaseVUserBinding.bind(viewUser);

      return new BaseIBizCard1VVideoBinding((LinearLayoutCompat) rootView, cardImg, itemBottom,
          tvContent, tvTitle, viewCover, binding_viewUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
