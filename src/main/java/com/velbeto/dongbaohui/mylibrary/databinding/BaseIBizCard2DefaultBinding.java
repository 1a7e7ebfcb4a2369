/*
 * Gives typed access to the base_i_biz_card2_default layout: a card image, a tag list, title and
 * expandable content text, a cover container, and two included blocks wrapped as nested
 * BaseVActionBinding and BaseVUserBinding objects. inflate creates the tree and passes it to bind,
 * which looks up children by ID in a fixed order and binds each included block as soon as its view
 * is found. A binding is returned only when all seven lookups succeed; otherwise the first missing
 * ID is reported in a NullPointerException.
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
import com.velbeto.dongbaohui.mylibrary.view.LinearListView;

public final class BaseIBizCard2DefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardImgView cardImg;

  @NonNull
  public final LinearListView tagList;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Nested binding for the included action block, whose views are reached through this field
   * rather than directly.
   */
  @NonNull
  public final BaseVActionBinding viewAction;

  @NonNull
  public final ConstraintLayout viewCover;

  @NonNull
  public final BaseVUserBinding viewUser;

  private BaseIBizCard2DefaultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardImgView cardImg, @NonNull LinearListView tagList,
      @NonNull ExpandableTextView tvContent, @NonNull AppCompatTextView tvTitle,
      @NonNull BaseVActionBinding viewAction, @NonNull ConstraintLayout viewCover,
      @NonNull BaseVUserBinding viewUser) {
    this.rootView = rootView;
    this.cardImg = cardImg;
    this.tagList = tagList;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewAction = viewAction;
    this.viewCover = viewCover;
    this.viewUser = viewUser;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseIBizCard2DefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseIBizCard2DefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the card as the returned root; attachToParent true then
    // adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.base_i_biz_card2_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseIBizCard2DefaultBinding bind(@NonNull View rootView) {
    int id;
    // Storing each ID in id before searching lets the code after the block name whichever view was
    // missing first.
    missingId: {
      id = R.id.cardImg;
      CardImgView cardImg = (CardImgView) rootView.findViewById(id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.tagList;
      LinearListView tagList = (LinearListView) rootView.findViewById(id);
      if (tagList == null) {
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

      id = R.id.viewAction;
      View viewAction = rootView.findViewById(id);
      if (viewAction == null) {
        break missingId;
      }
      // viewAction is bound before viewCover is looked up, so if viewCover is absent this nested
      // binding has already been built and is discarded when the exception is thrown.
      BaseVActionBinding binding_viewAction = BaseVActionBinding.bind(viewAction);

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
      BaseVUserBinding binding_viewUser = BaseVUserBinding.bind(viewUser);

      // The root cast needs a LinearLayoutCompat; any other root type throws ClassCastException.
      return new BaseIBizCard2DefaultBinding((LinearLayoutCompat) rootView, cardImg, tagList,
          tvContent, tvTitle, binding_viewAction, viewCover, binding_viewUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
