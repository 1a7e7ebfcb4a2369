/*
 * Holds typed references to the views of the base_i_product_similar_layout resource, so callers
 * can reach them without repeated lookups. Callers either inflate the layout through one of the
 * two inflate overloads or pass an already inflated view to bind. Both paths end in bind, which
 * looks up each required child by ID and builds the immutable holder. A missing child stops
 * construction with a NullPointerException naming the resource ID, and a root that is not a
 * ShapeConstraintLayout fails the cast.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeConstraintLayout;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class BaseIProductSimilarLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same root object here and in the public rootView field,
   * so the two always refer to one view.
   */
  @NonNull
  private final ShapeConstraintLayout rootView_;

  @NonNull
  public final AppCompatImageView deleteIv;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final TextView productDetail;

  @NonNull
  public final ShapeView productFlag;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final View viewLine;

  private BaseIProductSimilarLayoutBinding(@NonNull ShapeConstraintLayout rootView_,
      @NonNull AppCompatImageView deleteIv, @NonNull AppCompatImageView ivCover,
      @NonNull TextView productDetail, @NonNull ShapeView productFlag,
      @NonNull TextView productName, @NonNull TextView productPrice,
      @NonNull ShapeConstraintLayout rootView, @NonNull View viewLine) {
    this.rootView_ = rootView_;
    this.deleteIv = deleteIv;
    this.ivCover = ivCover;
    this.productDetail = productDetail;
    this.productFlag = productFlag;
    this.productName = productName;
    this.productPrice = productPrice;
    this.rootView = rootView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BaseIProductSimilarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseIProductSimilarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters without adding
    // the view yet. Attaching separately below means bind always receives the layout root itself,
    // not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.base_i_product_similar_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseIProductSimilarLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first writes its resource ID to id, so a break out of this labelled block leaves
    // id holding the first child that was not found. For example, if delete_iv, ivCover and
    // product_detail are found but product_flag is not, the block exits with id equal to
    // R.id.product_flag and no binding is created.
    missingId: {
      id = R.id.delete_iv;
      AppCompatImageView deleteIv = rootView.findViewById(id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.ivCover;
      AppCompatImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.product_detail;
      TextView productDetail = rootView.findViewById(id);
      if (productDetail == null) {
        break missingId;
      }

      id = R.id.product_flag;
      ShapeView productFlag = rootView.findViewById(id);
      if (productFlag == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = rootView.findViewById(id);
      if (productPrice == null) {
        break missingId;
      }

      // The root is bound by casting rather than by findViewById. A root of another class throws
      // ClassCastException before view_line is checked.
      ShapeConstraintLayout rootView_ = (ShapeConstraintLayout) rootView;

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The first argument fills the private root and rootView_ fills the public rootView field;
      // both are the same cast object.
      return new BaseIProductSimilarLayoutBinding((ShapeConstraintLayout) rootView, deleteIv,
          ivCover, productDetail, productFlag, productName, productPrice, rootView_, viewLine);
    }
    // Reached only after a break, because every successful path returns inside the block.
    // getResourceName turns the failing ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
