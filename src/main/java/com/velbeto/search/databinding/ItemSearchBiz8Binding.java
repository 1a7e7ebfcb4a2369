/*
 * Gives typed access to the item_search_biz8 layout, whose field set matches the biz7 binding but
 * is inflated from its own resource. inflate turns R.layout.item_search_biz8 into views and calls
 * bind. bind resolves nine required children in a fixed order and builds the holder only if all
 * are present. Each binding instance belongs to one inflated tree and is never rebound.
 */
package com.velbeto.search.databinding;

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
import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.mylibrary.view.CardImgView;
import com.velbeto.dongbaohui.mylibrary.view.ItemBottomView;
import com.velbeto.search.R;

/**
 * Instances come only from bind, through the private constructor, so a holder never exists with a
 * missing view.
 */
public final class ItemSearchBiz8Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardImgView cardImg;

  @NonNull
  public final ItemBottomView itemBottom;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final AppCompatTextView tvAgentTag;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Must be a ConstraintLayout in the tree; a view of another class under this id makes the
   * assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout viewCover;

  private ItemSearchBiz8Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardImgView cardImg, @NonNull ItemBottomView itemBottom,
      @NonNull ShapeableImageView ivHead, @NonNull AppCompatTextView tvAgentTag,
      @NonNull ExpandableTextView tvContent, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTag, @NonNull AppCompatTextView tvTitle,
      @NonNull ConstraintLayout viewCover) {
    this.rootView = rootView;
    this.cardImg = cardImg;
    this.itemBottom = itemBottom;
    this.ivHead = ivHead;
    this.tvAgentTag = tvAgentTag;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBiz8Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBiz8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because addView below does the attachment and
    // bind needs the inflated root rather than the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.item_search_biz8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBiz8Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every branch that breaks leaves id set to the view that was not found; lookups stop at the
    // first miss, so later ids are never searched.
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

      id = R.id.ivHead;
      ShapeableImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvAgentTag;
      AppCompatTextView tvAgentTag = rootView.findViewById(id);
      if (tvAgentTag == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ExpandableTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTag;
      AppCompatTextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewCover;
      ConstraintLayout viewCover = rootView.findViewById(id);
      if (viewCover == null) {
        break missingId;
      }

      // Casting the passed view requires the layout's outer element to be a LinearLayoutCompat,
      // matching the getRoot return type.
      return new ItemSearchBiz8Binding((LinearLayoutCompat) rootView, cardImg, itemBottom, ivHead,
          tvAgentTag, tvContent, tvName, tvTag, tvTitle, viewCover);
    }
    // The thrown NullPointerException names the resource entry of the missing id, turning an
    // opaque integer into something readable in logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
