/*
 * Binds the base_i_product_collect_layout tree, rooted in a ShapeConstraintLayout, to nine typed
 * child fields plus the root. inflate creates the tree and delegates to bind, which looks up the
 * children in a fixed order and throws a NullPointerException naming the first one absent. The
 * root is stored both in the private rootView_ used by getRoot and in the public rootView, and
 * both hold the same instance. Callers can rely on every public field being non-null once a
 * binding is returned.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeConstraintLayout;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class BaseIProductCollectLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same instance as the public rootView.
   */
  @NonNull
  private final ShapeConstraintLayout rootView_;

  @NonNull
  public final ShapeView compareHistorySv;

  @NonNull
  public final ShapeView findCounselorSv;

  @NonNull
  public final AppCompatImageView ivCover;

  /**
   * Kept as a plain View, so the line id can sit on any view type.
   */
  @NonNull
  public final View line;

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

  /**
   * An android.widget.Space, which takes up layout room and draws nothing.
   */
  @NonNull
  public final Space space;

  private BaseIProductCollectLayoutBinding(@NonNull ShapeConstraintLayout rootView_,
      @NonNull ShapeView compareHistorySv, @NonNull ShapeView findCounselorSv,
      @NonNull AppCompatImageView ivCover, @NonNull View line, @NonNull TextView productDetail,
      @NonNull ShapeView productFlag, @NonNull TextView productName, @NonNull TextView productPrice,
      @NonNull ShapeConstraintLayout rootView, @NonNull Space space) {
    this.rootView_ = rootView_;
    this.compareHistorySv = compareHistorySv;
    this.findCounselorSv = findCounselorSv;
    this.ivCover = ivCover;
    this.line = line;
    this.productDetail = productDetail;
    this.productFlag = productFlag;
    this.productName = productName;
    this.productPrice = productPrice;
    this.rootView = rootView;
    this.space = space;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BaseIProductCollectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseIProductCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. The root is attached by addView afterwards,
    // which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.base_i_product_collect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseIProductCollectLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and id always names the current one, so the exception
    // reports the first missing view rather than all of them.
    missingId: {
      id = R.id.compare_history_sv;
      ShapeView compareHistorySv = rootView.findViewById(id);
      if (compareHistorySv == null) {
        break missingId;
      }

      id = R.id.find_counselor_sv;
      ShapeView findCounselorSv = rootView.findViewById(id);
      if (findCounselorSv == null) {
        break missingId;
      }

      id = R.id.ivCover;
      AppCompatImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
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

      // The cast comes after the productPrice lookup but before space. If the root is not a
      // ShapeConstraintLayout, a missing earlier view is reported first; otherwise
      // ClassCastException is thrown before space is checked.
      ShapeConstraintLayout root = (ShapeConstraintLayout) rootView;

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      // The root is passed twice, filling both rootView_ and rootView.
      return new BaseIProductCollectLayoutBinding((ShapeConstraintLayout) rootView,
          compareHistorySv, findCounselorSv, ivCover, line, productDetail, productFlag, productName,
          productPrice, root, space);
    }
    // Builds the message from the resource name, for example ...:id/product_flag if that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
