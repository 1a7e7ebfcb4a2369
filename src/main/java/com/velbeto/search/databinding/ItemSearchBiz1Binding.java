/*
 * Binds item_search_biz1: a ConstraintLayout with a title, an ExpandableTextView body, a
 * CardImgView, a ShadowLayout and an ItemBottomView. The inflate overloads build the view tree and
 * pass it to bind, which finds the five children by ID in field order. If one is absent, bind
 * throws a NullPointerException with the resource name of the first absent view. A returned
 * binding therefore has every field non-null and pointing at views inside this root. It holds no
 * other state, so one instance can be kept alongside each inflated view.
 */
package com.velbeto.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.velbeto.dongbaohui.mylibrary.view.CardImgView;
import com.velbeto.dongbaohui.mylibrary.view.ItemBottomView;
import com.velbeto.dongbaohui.mylibrary.view.shadowlayout.ShadowLayout;
import com.velbeto.search.R;

public final class ItemSearchBiz1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardImgView cardImg;

  @NonNull
  public final ItemBottomView itemBottom;

  /**
   * Typed as ShadowLayout, so the view with this ID must be a ShadowLayout or a subclass.
   * findViewById's generic return makes any other type fail with ClassCastException at the
   * assignment, not with the missing-view error.
   */
  @NonNull
  public final ShadowLayout rightImg;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemSearchBiz1Binding(@NonNull ConstraintLayout rootView,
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
  public static ItemSearchBiz1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBiz1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params. The root is attached afterwards, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_biz1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBiz1Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run cardImg, itemBottom, rightImg, tvContent, tvTitle. If cardImg and tvTitle are
    // both absent, the message names cardImg, since the first break ends the search.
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

      return new ItemSearchBiz1Binding((ConstraintLayout) rootView, cardImg, itemBottom, rightImg,
          tvContent, tvTitle);
    }
    // Reached only through break; id is the failed lookup's ID, resolved to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
