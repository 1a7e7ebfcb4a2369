/*
 * Binds the mine_f_class_detail_desc layout to typed fields for its author, description, purchase
 * and meta text views, its author image, three ShapeView dividers and an inner NestedScrollView.
 * The root is a SmartRefreshLayout, kept privately as rootView_ and exposed through getRoot and
 * the public refreshLayout field. inflate builds the layout and passes its root to bind. bind
 * checks fourteen ids in a fixed order and throws on the first missing one. In bind the names are
 * swapped relative to the fields: the parameter rootView is the layout root, while the local
 * rootView_ is the child with id root_view.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MineFClassDetailDescBinding implements ViewBinding {
  /**
   * The layout root, the same object as refreshLayout. It gets the trailing underscore because the
   * public field rootView is already taken by the child NestedScrollView.
   */
  @NonNull
  private final SmartRefreshLayout rootView_;

  @NonNull
  public final TextView authorDescTv;

  @NonNull
  public final ShapeableImageView authorIv;

  @NonNull
  public final TextView authorNameTv;

  @NonNull
  public final TextView classAuthorTv;

  @NonNull
  public final TextView classBuyContentTv;

  @NonNull
  public final TextView classBuyTv;

  @NonNull
  public final TextView classDescContentTv;

  @NonNull
  public final TextView classDescTv;

  @NonNull
  public final ShapeView lineAuthor;

  @NonNull
  public final ShapeView lineBuy;

  @NonNull
  public final ShapeView lineClass;

  /**
   * Set from the root cast in bind, so it always equals rootView_ and getRoot().
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The NestedScrollView found by id root_view inside the root. It is not the object returned by
   * getRoot.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView watchCountTv;

  /**
   * Parameter order matches the field order. Callers pass the SmartRefreshLayout root first and
   * the NestedScrollView as the rootView argument, so mixing up the two positions would swap the
   * root and the scroll child.
   */
  private MineFClassDetailDescBinding(@NonNull SmartRefreshLayout rootView_,
      @NonNull TextView authorDescTv, @NonNull ShapeableImageView authorIv,
      @NonNull TextView authorNameTv, @NonNull TextView classAuthorTv,
      @NonNull TextView classBuyContentTv, @NonNull TextView classBuyTv,
      @NonNull TextView classDescContentTv, @NonNull TextView classDescTv,
      @NonNull ShapeView lineAuthor, @NonNull ShapeView lineBuy, @NonNull ShapeView lineClass,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView rootView,
      @NonNull TextView timeTv, @NonNull TextView titleTv, @NonNull TextView watchCountTv) {
    this.rootView_ = rootView_;
    this.authorDescTv = authorDescTv;
    this.authorIv = authorIv;
    this.authorNameTv = authorNameTv;
    this.classAuthorTv = classAuthorTv;
    this.classBuyContentTv = classBuyContentTv;
    this.classBuyTv = classBuyTv;
    this.classDescContentTv = classDescContentTv;
    this.classDescTv = classDescTv;
    this.lineAuthor = lineAuthor;
    this.lineBuy = lineBuy;
    this.lineClass = lineClass;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.watchCountTv = watchCountTv;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static MineFClassDetailDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFClassDetailDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the SmartRefreshLayout root that bind searches.
    // If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.mine_f_class_detail_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFClassDetailDescBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id kept for the error message.
    int id;
    // Lookups run author_desc_tv first and watch_count_tv last. If several ids are absent, the
    // message names the earliest one in this order.
    missingId: {
      id = R.id.author_desc_tv;
      TextView authorDescTv = (TextView) rootView.findViewById(id);
      if (authorDescTv == null) {
        break missingId;
      }

      id = R.id.author_iv;
      ShapeableImageView authorIv = (ShapeableImageView) rootView.findViewById(id);
      if (authorIv == null) {
        break missingId;
      }

      id = R.id.author_name_tv;
      TextView authorNameTv = (TextView) rootView.findViewById(id);
      if (authorNameTv == null) {
        break missingId;
      }

      id = R.id.class_author_tv;
      TextView classAuthorTv = (TextView) rootView.findViewById(id);
      if (classAuthorTv == null) {
        break missingId;
      }

      id = R.id.class_buy_content_tv;
      TextView classBuyContentTv = (TextView) rootView.findViewById(id);
      if (classBuyContentTv == null) {
        break missingId;
      }

      id = R.id.class_buy_tv;
      TextView classBuyTv = (TextView) rootView.findViewById(id);
      if (classBuyTv == null) {
        break missingId;
      }

      id = R.id.class_desc_content_tv;
      TextView classDescContentTv = (TextView) rootView.findViewById(id);
      if (classDescContentTv == null) {
        break missingId;
      }

      id = R.id.class_desc_tv;
      TextView classDescTv = (TextView) rootView.findViewById(id);
      if (classDescTv == null) {
        break missingId;
      }

      id = R.id.line_author;
      ShapeView lineAuthor = (ShapeView) rootView.findViewById(id);
      if (lineAuthor == null) {
        break missingId;
      }

      id = R.id.line_buy;
      ShapeView lineBuy = (ShapeView) rootView.findViewById(id);
      if (lineBuy == null) {
        break missingId;
      }

      id = R.id.line_class;
      ShapeView lineClass = (ShapeView) rootView.findViewById(id);
      if (lineClass == null) {
        break missingId;
      }

      // The root needs no lookup and is only cast. A root that is not a SmartRefreshLayout fails
      // here with ClassCastException rather than the missing-view message.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.root_view;
      // This local holds the scroll child, not the root. It is passed as the constructor's
      // rootView argument, while the root goes in as rootView_.
      NestedScrollView rootView_ = (NestedScrollView) rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = (TextView) rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.watch_count_tv;
      TextView watchCountTv = (TextView) rootView.findViewById(id);
      if (watchCountTv == null) {
        break missingId;
      }

      // The first argument, the cast root, becomes the private rootView_. The local rootView_ (the
      // NestedScrollView) fills the public rootView field.
      return new MineFClassDetailDescBinding((SmartRefreshLayout) rootView, authorDescTv, authorIv,
          authorNameTv, classAuthorTv, classBuyContentTv, classBuyTv, classDescContentTv,
          classDescTv, lineAuthor, lineBuy, lineClass, refreshLayout, rootView_, timeTv, titleTv,
          watchCountTv);
    }
    // id is whatever lookup broke out last. For example, a layout lacking only line_buy reports
    // line_buy's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
