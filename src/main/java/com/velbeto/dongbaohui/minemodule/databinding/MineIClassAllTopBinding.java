/*
 * Binds the top variant of the class-list item layout and exposes the same field set as the plain
 * class-list item: text for count, price and title, an image, two shape views and the root under
 * two names. inflate builds the tree from mine_i_class_all_top and delegates to bind. bind checks
 * six ids in a fixed order. It fills the public rootView from the root itself and throws a
 * NullPointerException naming the first absent id.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeConstraintLayout;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class MineIClassAllTopBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the underscore avoids a clash with the public rootView,
   * which refers to the same object.
   */
  @NonNull
  private final ShapeConstraintLayout rootView_;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ShapeView discountSv;

  @NonNull
  public final ShapeableImageView picIv;

  @NonNull
  public final TextView priceTv;

  /**
   * Not looked up by id: bind casts the root into this field, so it equals getRoot().
   */
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeView statusSv;

  @NonNull
  public final TextView titleTv;

  private MineIClassAllTopBinding(@NonNull ShapeConstraintLayout rootView_,
      @NonNull TextView countTv, @NonNull ShapeView discountSv,
      @NonNull ShapeableImageView picIv, @NonNull TextView priceTv,
      @NonNull ShapeConstraintLayout rootView, @NonNull ShapeView statusSv,
      @NonNull TextView titleTv) {
    this.rootView_ = rootView_;
    this.countTv = countTv;
    this.discountSv = discountSv;
    this.picIv = picIv;
    this.priceTv = priceTv;
    this.rootView = rootView;
    this.statusSv = statusSv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Passing a null parent and false leaves the returned root unattached; the caller adds it to a
   * hierarchy.
   */
  @NonNull
  public static MineIClassAllTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation, so attachToParent true with a null parent is not
   * allowed.
   */
  @NonNull
  public static MineIClassAllTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_i_class_all_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIClassAllTopBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // For example, if only pic_iv and title_tv are absent, the message names pic_iv, because it is
    // checked first.
    missingId: {
      id = R.id.count_tv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.discount_sv;
      ShapeView discountSv = rootView.findViewById(id);
      if (discountSv == null) {
        break missingId;
      }

      id = R.id.pic_iv;
      ShapeableImageView picIv = rootView.findViewById(id);
      if (picIv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      // The root is cast here without a lookup or null check, so a root of another type throws
      // ClassCastException rather than a missing-id error.
      ShapeConstraintLayout rootView2 = (ShapeConstraintLayout) rootView;

      id = R.id.status_sv;
      ShapeView statusSv = rootView.findViewById(id);
      if (statusSv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Both root arguments are the same object, cast to ShapeConstraintLayout twice.
      return new MineIClassAllTopBinding((ShapeConstraintLayout) rootView, countTv, discountSv,
          picIv, priceTv, rootView2, statusSv, titleTv);
    }
    // The id holds the last id assigned before the break, so the resource name matches the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
